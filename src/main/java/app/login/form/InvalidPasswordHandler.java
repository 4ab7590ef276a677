/*
 * Field configuration callback that requires a password input of at least eight characters and
 * attaches the sign-in screen's invalid-password text as the failure message.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;

public final class InvalidPasswordHandler extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final ChainSelectOwner owner;

  public InvalidPasswordHandler(ChainSelectOwner owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    LengthAssertion v = field.length();
    // The bound is inclusive: a 7-character password fails and an 8-character one passes.
    v.atLeast(8);
    v.description(owner.activity.getString(R.string.form_invalid_password));
    return Unit.INSTANCE;
  }
}
