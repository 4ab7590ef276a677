package app.login.form;

import com.afollestad.vvalidator.form.Form;

import app.base.loadmore.PasswordStrengthView;
import io.bithumb.android.login.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-up form's builder: the field rules read the screen and its password strength meter
 * through it.
 */
public abstract class PointCardPageHost extends Lambda<Unit> implements Function1<Form, Unit> {
  public final SignUpActivity activity;
  public final PasswordStrengthView passwordStrengthView;

  public PointCardPageHost(SignUpActivity activity, PasswordStrengthView passwordStrengthView) {
    super(1);
    this.activity = activity;
    this.passwordStrengthView = passwordStrengthView;
  }
}
