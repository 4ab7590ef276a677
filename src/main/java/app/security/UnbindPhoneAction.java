/*
 * No-argument action on the activity that asks for a phone verification code of type UNBIND_PHONE.
 * The request is tracked in the view model's sendCodeResult. The response is mapped with
 * ApiResultUnitMapper and scheduled with the view model's schedulers. The outcome goes to
 * SecuritySuccessConsumer or ErrorLiveDataConsumer.
 */
package app.security;

import app.util.BigDecimalUtils;
import app.account.remote.AccountRepository;
import app.account.remote.ApiResultUnitMapper;
import app.user.account.SecuritySuccessConsumer;
import app.user.account.CancelDisposableAction;
import app.user.account.UserSecurityViewModel3;
import app.user.account.ErrorLiveDataConsumer;

import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.user.security.TurnOffSMSVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnbindPhoneAction extends Lambda<Unit> implements Function0<Unit> {
    public final TurnOffSMSVerificationActivity this$0;

    public UnbindPhoneAction(TurnOffSMSVerificationActivity turnOffSMSVerificationActivity) {
        super(0);
        this.this$0 = turnOffSMSVerificationActivity;
    }

    @Override
    public final Unit invoke() {
        TurnOffSMSVerificationActivity activity = this.this$0;
        UserSecurityViewModel3 viewModel = activity.getViewModel();
        // requests a verification code for unbinding the phone
        io.reactivex.rxjava3.core.Observable request = AccountRepository.sendPhoneVCodeWithDefaults(viewModel.userDataSource, LoggedVCodeType.UNBIND_PHONE, null, null, null, 14).map(ApiResultUnitMapper.INSTANCE);
        // The request is built and scheduled here and only subscribed further down.
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, viewModel.schedulers);
        app.ui.livedata.LiveDataResult result = viewModel.sendCodeResult;
        app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
        // The PendingResult is published before subscribing, so observers see the waiting state
        // before success or error.
        app.util.ViewUtils.setValue(result, pending);
        // On success the value goes to SecuritySuccessConsumer together with the view model. On
        // error it goes to ErrorLiveDataConsumer. The completion action is empty.
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new SecuritySuccessConsumer<>(result, viewModel), new ErrorLiveDataConsumer<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // Set after subscribe because CancelDisposableAction needs the Disposable, passed along
        // with sendCodeResult.
        pending.onCancel = new CancelDisposableAction(disposable, result);
        // The Disposable joins the view model's subscriptions.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
