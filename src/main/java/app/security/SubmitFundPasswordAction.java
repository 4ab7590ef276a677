/*
 * Runs when the fund password form is submitted. It reads the verification code, the password and
 * the authenticator code from the activity's fields, builds one parameter map and sends it through
 * the user API of the settings view model. The stored security state decides whether the add or
 * the edit endpoint is called. The outcome goes into the view model's submit state, which first
 * becomes pending and then receives the mapped value or the error.
 */
package app.security;

import app.util.FormatUtils;
import app.util.BigDecimalUtils;
import com.google.android.material.textfield.TextInputEditText;

import app.account.remote.AddCapitalCodeResultMapper;
import app.account.remote.EditCapitalCodeResultMapper;
import app.account.remote.UserApi;
import app.user.account.ErrorSink;
import app.user.account.ParentValueForwarder;
import app.user.account.RequestCancelAction;
import app.user.account.UserSessionViewModel;
import app.user.model.UserSecurity;

import io.bithumb.android.model.FunVeriftyType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitFundPasswordAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final FundPasswordFormInit this$0;

    public SubmitFundPasswordAction(FundPasswordFormInit $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        FundPasswordSettingActivity activity = this.this$0.this$0;
        // The code comes from the phone field when the selected type is PHONE, and from the e-mail
        // field for any other value, including null. The second argument passes the field's id
        // name to the helper.
        String verification = FormatUtils.getEditTextString(activity.selectedVerifyType == FunVeriftyType.PHONE ? (TextInputEditText) activity.findViewCached(R.id.et_phone_verify_code) : (TextInputEditText) activity.findViewCached(R.id.et_email_verify_code), activity.selectedVerifyType == FunVeriftyType.PHONE ? "et_phone_verify_code" : "et_email_verify_code");
        UserSessionViewModel settingViewModel = activity.getSettingViewModel();
        // The password that is sent is read from the confirm field, not from the fund password
        // field.
        String password = FormatUtils.getEditTextString((TextInputEditText) activity.findViewCached(R.id.et_confirm_password), "et_confirm_password");
        FunVeriftyType selectedVerifyType = activity.selectedVerifyType;
        // A null verification type fails here with a NullPointerException before any request is
        // built, so the activity must set it before submit.
        if (selectedVerifyType == null) {
            throw new NullPointerException();
        }
        String type = selectedVerifyType.getType();
        String googleCode = FormatUtils.getEditTextString((TextInputEditText) activity.findViewCached(R.id.et_google_authenticator), "et_google_authenticator");
        UserSecurity security = settingViewModel.userStore.getSecurity();
        io.reactivex.rxjava3.core.Observable request;
        // An already set fund password is edited, otherwise a new one is added.
        if (security != null ? security.capitalCodeSet : false) {
            UserApi userService = settingViewModel.userRepository.userService;
            Pair[] params = new Pair[5];
            // Both capitalCode and capitalCodeSecond are encrypted from the same confirm text. The
            // two branches build identical maps and differ only in the endpoint and the result
            // mapper.
            String capitalCode = app.util.PasswordCodec.encryptPassword(password);
            params[0] = new Pair<>("capitalCode", capitalCode);
            String capitalCodeSecond = app.util.PasswordCodec.encryptPassword(password);
            params[1] = new Pair<>("capitalCodeSecond", capitalCodeSecond);
            params[2] = new Pair<>("verificationType", type);
            params[3] = new Pair<>("verificationCode", verification);
            params[4] = new Pair<>("googleCode", googleCode);
            request = userService.editCapitalCode(kotlin.collections.MapsKt.mapOf(params)).map(EditCapitalCodeResultMapper.INSTANCE);
        } else {
            UserApi userService = settingViewModel.userRepository.userService;
            Pair[] params = new Pair[5];
            String capitalCode = app.util.PasswordCodec.encryptPassword(password);
            params[0] = new Pair<>("capitalCode", capitalCode);
            String capitalCodeSecond = app.util.PasswordCodec.encryptPassword(password);
            params[1] = new Pair<>("capitalCodeSecond", capitalCodeSecond);
            params[2] = new Pair<>("verificationType", type);
            params[3] = new Pair<>("verificationCode", verification);
            params[4] = new Pair<>("googleCode", googleCode);
            request = userService.addCapitalCode(kotlin.collections.MapsKt.mapOf(params)).map(AddCapitalCodeResultMapper.INSTANCE);
        }
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, settingViewModel.schedulers);
        app.ui.livedata.LiveDataResult state = settingViewModel.submitState;
        app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
        // The state is set to pending before subscribing, so observers first see a loading value
        // that the later result or error replaces.
        app.util.ViewUtils.setValue(state, pending);
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new ParentValueForwarder<>(state, settingViewModel), new ErrorSink<>(state), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // This is assigned only after subscribe, because the disposable exists only then. The
        // pending value's cancel hook receives both the disposable and the state.
        pending.onCancel = new RequestCancelAction(disposable, state);
        // The view model keeps this disposable together with its others.
        settingViewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
