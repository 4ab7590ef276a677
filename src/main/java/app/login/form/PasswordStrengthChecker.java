/*
 * Validation predicate that ignores its input layout and passes when the strength view, reached
 * through the NewPasswordValidator's host, reports level 2 or more. For example, level 1 fails and
 * level 2 passes.
 */
package app.login.form;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordStrengthChecker extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
  public final NewPasswordValidator owner;

  public PasswordStrengthChecker(NewPasswordValidator owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Boolean invoke(TextInputLayout it) {
    return this.owner.owner.passwordStrengthView.getLevel() >= 2;
  }
}
