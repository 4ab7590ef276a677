/*
 * Form-submit handler that sends the authenticator code and the password to disableGoogleCode. The
 * view model comes from the activity's view-model delegate, and both inputs are read from cached
 * views. The response is mapped with GoogleAuthResultMapper and scheduled with the view model's
 * appSchedulers. The outcome flows into userSecurityResult through UserSecuritySuccessConsumer or
 * ErrorLiveDataConsumer.
 */
package app.security;

import app.util.BigDecimalUtils;
import com.google.android.material.textfield.TextInputEditText;

import app.account.remote.GoogleAuthResultMapper;
import app.account.remote.UserApi;
import app.user.account.CancelOnExitAction;
import app.user.account.ErrorLiveDataConsumer;
import app.user.account.UserSecuritySuccessConsumer;
import app.user.account.UserSecurityViewModel;

import io.bithumb.android.user.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitGoogleAuthHandler extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final PageHolder this$0;

    public SubmitGoogleAuthHandler(PageHolder pageHolder) {
        super(1);
        this.this$0 = pageHolder;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult formResult) {
        UserSecurityViewModel viewModel = (UserSecurityViewModel) this.this$0.activity.viewModelDelegate.getValue();
        TextInputEditText googleCodeInput = (TextInputEditText) this.this$0.activity.findCachedView(R.id.et_google_authenticator);
        // Precondition: the cached authenticator and password inputs exist, since their getText()
        // results are used without null checks.
        String googleCode = googleCodeInput.getText().toString();
        TextInputEditText passwordInput = (TextInputEditText) this.this$0.activity.findCachedView(R.id.et_password);
        String password = passwordInput.getText().toString();
        UserApi userService = viewModel.userDataSource.userService;
        // The map gets exactly two entries: the raw code under "googleCode" and the encoded
        // password under "password".
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("googleCode", googleCode);
        // the password is encoded before it is sent
        String encodedPassword = app.util.PasswordCodec.encryptPassword(password);
        params[1] = new Pair<>("password", encodedPassword);
        // Only the mapped Observable is scheduled and subscribed below.
        io.reactivex.rxjava3.core.Observable request = userService.disableGoogleCode(kotlin.collections.MapsKt.mapOf(params)).map(GoogleAuthResultMapper.INSTANCE);
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
        app.ui.livedata.LiveDataResult result = viewModel.userSecurityResult;
        app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
        // The PendingResult is published before subscribing, so observers see the waiting state
        // before success or error.
        app.util.ViewUtils.setValue(result, pending);
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new UserSecuritySuccessConsumer<>(result, viewModel), new ErrorLiveDataConsumer<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // onCancel is set after subscribe because CancelOnExitAction needs the Disposable, passed
        // along with userSecurityResult.
        pending.onCancel = new CancelOnExitAction(disposable, result);
        // The Disposable joins the view model's subscriptions.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
