package app.login.form;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.login.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sign-in form's builder: the field rules and the captcha launcher reach the screen through it.
 */
public abstract class ChainSelectOwner extends Lambda<Unit> implements Function1<Form, Unit> {
  public final SignInActivity activity;

  public ChainSelectOwner(SignInActivity activity) {
    super(1);
    this.activity = activity;
  }
}
