package app.login.form;

import io.bithumb.android.login.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-up screen's send-code action: the captcha callback reaches the screen through it.
 */
public abstract class SignUpPageHost extends Lambda<Unit> implements Function0<Unit> {
  public final SignUpActivity activity;

  public SignUpPageHost(SignUpActivity activity) {
    super(0);
    this.activity = activity;
  }
}
