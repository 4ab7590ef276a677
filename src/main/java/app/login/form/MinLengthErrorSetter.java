/*
 * Field configuration callback that requires at least six characters and builds the failure text
 * by formatting the activity's length-at-least string with the number 6.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;
import app.util.FormatUtils;

public final class MinLengthErrorSetter extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final PointCardPageHost owner;

  public MinLengthErrorSetter(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    LengthAssertion v = field.length();
    v.atLeast(6);
    String format = this.owner.activity.getString(R.string.form_desc_length_at_least);
    // The 6 passed here must match atLeast(6) above, or the message and the rule will disagree.
    v.description(FormatUtils.formatArgs(new Object[]{6}, 1, format, "java.lang.String.format(format, *args)"));
    return Unit.INSTANCE;
  }
}
