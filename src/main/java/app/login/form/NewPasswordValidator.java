/*
 * Field configuration callback for a new-password field that needs at least eight characters. It
 * also adds a custom check that passes only when the host's password strength view reports level 2
 * or higher.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;

public final class NewPasswordValidator extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final PointCardPageHost owner;

  public NewPasswordValidator(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    LengthAssertion v = field.length();
    v.atLeast(8);
    int messageRes = R.string.error_new_password_atlast_three_char;
    // Both rules use the same message resource, given once by id and once as resolved text.
    v.description(messageRes);
    String message = this.owner.activity.getString(messageRes);
    field.check(message, new PasswordStrengthChecker(this));
    return Unit.INSTANCE;
  }
}
