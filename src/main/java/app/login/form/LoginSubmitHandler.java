/*
 * Captcha-result callback that reads the email and password fields, stores them on the login view
 * model and starts the login request. It gets a login security key, either the one already on the
 * view model or one fetched from the user service. It then flatMaps that key into an encrypted
 * login call that carries the captcha token. The request runs on the view model's schedulers and
 * reports through ticketResult, which first gets a pending state whose cancel action stops the
 * subscription.
 */
package app.login.form;

import io.bithumb.android.common.widget.SmartHintInputEditText;
import io.bithumb.android.login.R;
import io.bithumb.android.login.SignInActivity;
import io.bithumb.android.model.remote.ApiResultKt;

import app.login.signin.EncryptedLoginMapper;
import app.login.signin.LoginCancelAction;
import app.login.signin.LoginErrorConsumer;
import app.login.signin.LoginSuccessConsumer;
import app.login.signin.LoginViewModel;
import app.login.signin.SecurityKeyMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.BigDecimalUtils;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;

public final class LoginSubmitHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final SignInActivity owner;

  public LoginSubmitHandler(SignInActivity owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(String validate) {
    SignInActivity activity = owner;
    LoginViewModel viewModel = activity.getSignInViewModel();
    SmartHintInputEditText emailInput = (SmartHintInputEditText) this.owner.findCachedView(R.id.et_email);
    String email = String.valueOf(emailInput.getText());
    SmartHintInputEditText passwordInput = (SmartHintInputEditText) this.owner.findCachedView(R.id.et_password);
    String pw = String.valueOf(passwordInput.getText());
    viewModel.email = email;
    // Only the encoded password is stored on the view model, but the raw text is still passed to
    // the login mapper below.
    viewModel.password256 = app.util.PasswordCodec.encryptPassword(pw);
    // reuse a known security key, otherwise fetch it first
    Observable securityKey;
    if (viewModel.loginSecurityKey != null) {
      securityKey = Observable.just(viewModel.loginSecurityKey);
    } else {
      securityKey = ApiResultKt.mapToData(viewModel.userDataSource.userService.getLoginSecurityKey()).map(new SecurityKeyMapper<>(viewModel));
    }
    // Each emitted key leads to one EncryptedLoginMapper call; errors are not delayed and
    // concurrency is not limited.
    Observable login = securityKey.flatMap(new EncryptedLoginMapper<>(viewModel, email, pw, validate), false, Integer.MAX_VALUE);
    Observable scheduled = BigDecimalUtils.applySchedulers(login, viewModel.appSchedulers);
    LiveDataResult result = viewModel.ticketResult;
    // Pending state is set on ticketResult before subscribing, so the UI shows progress before any
    // result can arrive.
    PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
    app.util.ViewUtils.setValue(result, pending);
    Disposable disposable = scheduled.subscribe(new LoginSuccessConsumer<>(result), new LoginErrorConsumer<>(result), Functions.EMPTY_ACTION);
    // onCancel can only be set after subscribe, because LoginCancelAction needs the disposable
    // that subscribe returns.
    pending.onCancel = new LoginCancelAction(disposable, result);
    viewModel.addDisposable(disposable);
    return Unit.INSTANCE;
  }
}
