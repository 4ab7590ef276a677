/*
 * Form-submit handler that reads the password and the phone verification code from the activity's
 * cached input layouts and sends them to closePhone. The password is passed through
 * PasswordCodec.encryptPassword. The response is mapped with UnbindPhoneResultMapper and scheduled
 * with the view model's schedulers. The view model's unbindResult first gets a PendingResult, then
 * the outcome through SecuritySuccessConsumer or ErrorLiveDataConsumer.
 */
package app.security;

import app.util.BigDecimalUtils;
import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.UnbindPhoneResultMapper;
import app.account.remote.UserApi;
import app.user.account.CancelRequestAction;
import app.user.account.SecuritySuccessConsumer;
import app.user.account.UserSecurityViewModel3;
import app.user.account.ErrorLiveDataConsumer;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOffSMSVerificationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnbindPhoneSubmitHandler extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final TurnOffSmsFormInitializer this$0;

    public UnbindPhoneSubmitHandler(TurnOffSmsFormInitializer turnOffSmsFormInitializer) {
        super(1);
        this.this$0 = turnOffSmsFormInitializer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        TurnOffSMSVerificationActivity fm = this.this$0.activity;
        UserSecurityViewModel3 viewModel = fm.getViewModel();
        TextInputLayout textInputLayout = (TextInputLayout) fm.findCachedView(R.id.text_input_password);
        // Precondition: each of the two layouts has an EditText, because getEditText() and
        // getText() are dereferenced directly.
        String editTextString = textInputLayout.getEditText().getText().toString();
        TextInputLayout textInputLayout2 = (TextInputLayout) fm.findCachedView(R.id.text_input_phone_verify_code);
        String editTextString2 = textInputLayout2.getEditText().getText().toString();
        UserApi userService = viewModel.userDataSource.userService;
        // The map gets exactly two entries: the encoded password under "password" and the raw code
        // under "phoneCode".
        Pair[] params = new Pair[2];
        // the password is encoded before it is sent
        String encodedPassword = app.util.PasswordCodec.encryptPassword(editTextString);
        params[0] = new Pair<>("password", encodedPassword);
        params[1] = new Pair<>("phoneCode", editTextString2);
        io.reactivex.rxjava3.core.Observable map = userService.closePhone(kotlin.collections.MapsKt.mapOf(params)).map(UnbindPhoneResultMapper.INSTANCE);
        io.reactivex.rxjava3.core.Observable applySchedulers = BigDecimalUtils.applySchedulers(map, viewModel.schedulers);
        app.ui.livedata.LiveDataResult keyVoidResult = viewModel.unbindResult;
        app.ui.resource.PendingResult pendingBefore = new app.ui.resource.PendingResult<>(null, 1);
        // unbindResult is set to pending before subscribing, so observers see the waiting state
        // before any success or error value.
        app.util.ViewUtils.setValue(keyVoidResult, pendingBefore);
        io.reactivex.rxjava3.disposables.Disposable disposable = applySchedulers.subscribe(new SecuritySuccessConsumer<>(keyVoidResult, viewModel), new ErrorLiveDataConsumer<>(keyVoidResult), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // onCancel is set after subscribe because CancelRequestAction needs the Disposable, passed
        // along with unbindResult.
        pendingBefore.onCancel = new CancelRequestAction(disposable, keyVoidResult);
        // The Disposable joins the view model's subscriptions.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
