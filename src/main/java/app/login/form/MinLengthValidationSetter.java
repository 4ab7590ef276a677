/*
 * Field configuration callback that adds the custom SixCharValidator check to an input field and
 * shows the length-at-least message, formatted with 6, when the check fails.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import app.util.FormatUtils;

public final class MinLengthValidationSetter extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final PointCardPageHost owner;

  public MinLengthValidationSetter(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    String format = this.owner.activity.getString(R.string.form_desc_length_at_least);
    // Blank input passes this check, so it only rejects non-blank text that is not exactly six
    // characters; 5 or 7 characters fail.
    field.check(FormatUtils.formatArgs(new Object[]{6}, 1, format, "java.lang.String.format(format, *args)"), SixCharValidator.instance);
    return Unit.INSTANCE;
  }
}
