/*
 * Captcha-result callback on the sign-up screen that sends a registration verification code to the
 * entered email. It calls the data source with the email, the REGISTER code type and the captcha
 * token, then maps the response. The request runs on the view model's schedulers. Progress and
 * outcome go to loginResult: a pending state is set first, then the success, error or cancel
 * handler updates it.
 */
package app.login.form;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.login.R;
import io.bithumb.android.login.SignUpActivity;
import io.bithumb.android.model.remote.VCodeType;

import app.login.signin.ResultMapper;
import app.login.signin.SignInCancelAction;
import app.login.signin.SignInErrorConsumer;
import app.login.signin.SignInSuccessConsumer;
import app.login.signin.SignInViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.BigDecimalUtils;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.FormatUtils;

public final class SignUpEmailCodeSender extends Lambda<Unit> implements Function1<String, Unit> {
  public final SignUpPageHost owner;

  public SignUpEmailCodeSender(SignUpPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(String validate) {
    SignUpActivity activity = this.owner.activity;
    SignInViewModel viewModel = activity.getViewModel();
    String email = FormatUtils.getInputText((TextInputEditText) this.owner.activity.findCachedView(R.id.et_email), "et_email");
    // VCodeType.REGISTER selects the code purpose. ResultMapper.INSTANCE maps the API response
    // before it reaches the consumers.
    Observable sendCode = viewModel.userDataSource.sendEmailVCode(email, VCodeType.REGISTER, validate).map(ResultMapper.INSTANCE);
    Observable scheduled = BigDecimalUtils.applySchedulers(sendCode, viewModel.appSchedulers);
    LiveDataResult result = viewModel.loginResult;
    PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
    app.util.ViewUtils.setValue(result, pending);
    // Only the success consumer also gets the view model; the error consumer gets just the result
    // holder.
    Disposable disposable = scheduled.subscribe(new SignInSuccessConsumer<>(result, viewModel), new SignInErrorConsumer<>(result), Functions.EMPTY_ACTION);
    // onCancel is set after subscribe because SignInCancelAction needs the disposable to stop the
    // request.
    pending.onCancel = new SignInCancelAction(disposable, result);
    // The subscription is also registered through viewModel.addDisposable.
    viewModel.addDisposable(disposable);
    return Unit.INSTANCE;
  }
}
