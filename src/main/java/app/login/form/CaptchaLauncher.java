/*
 * Form-submit callback that, once the form is valid, opens the captcha dialog on the sign-in
 * screen and passes a LoginSubmitHandler for that same activity to receive its result.
 */
package app.login.form;

import com.netease.nis.captcha.Captcha;

import io.bithumb.android.login.SignInActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.BigDecimalUtils;
import com.afollestad.vvalidator.form.FormResult;

public final class CaptchaLauncher extends Lambda<Unit> implements Function1<FormResult, Unit> {
  public final ChainSelectOwner owner;

  public CaptchaLauncher(ChainSelectOwner owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(FormResult post) {
    SignInActivity activity = owner.activity;
    // Captcha.getInstance() is called on every submit, and the FormResult argument is never read.
    Captcha instance = Captcha.getInstance();
    // the captcha result is handed to the login request
    BigDecimalUtils.showCaptcha(instance, activity, new LoginSubmitHandler(activity));
    return Unit.INSTANCE;
  }
}
