/*
 * Field configuration callback that rejects a new password equal to the value in the
 * text_input_password layout, with a localized message that the new and old passwords must differ.
 */
package app.login.form;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.BigDecimalUtils;
import com.afollestad.vvalidator.field.input.InputLayoutField;

public final class OldPasswordMatchErrorSetter extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final PointCardPageHost owner;

  public OldPasswordMatchErrorSetter(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    TextInputLayout passwordLayout = (TextInputLayout) this.owner.activity.findCachedView(R.id.text_input_password);
    // notEqualTo compares this field with the layout fetched from the activity, and description
    // sets the failure text.
    BigDecimalUtils.notEqualTo(field, passwordLayout).description(this.owner.activity.getString(R.string.error_new_password_cannot_equel_old_password));
    return Unit.INSTANCE;
  }
}
