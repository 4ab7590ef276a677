/*
 * Runs when the confirm-received form is submitted. It reads the order number and typed payment
 * password from the owning ConfirmReceivedDialog and sends them, with the password encrypted, in a
 * C2CReceiveBody through the view model's repository. The response is mapped to Unit, moved onto
 * the view model's schedulers and delivered to withdrawResult. The pending handle gets a cancel
 * job built from the subscription, and the disposable is also registered with the view model.
 */
package app.c2c.asksdetail;

import com.google.android.material.textfield.TextInputEditText;

import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.DisposeAndCancelJob;
import app.c2c.order.ErrorToLiveDataOther;
import app.c2c.order.ValueToLiveDataOther;
import app.account.remote.C2CRepository;
import app.account.remote.UnitResultMapper;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.body.C2CReceiveBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmReceivedSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    /**
     * Route back to the dialog whose fields and view model are read on submit.
     */
    public final PasswordDialogConfigurator configurator;

    public ConfirmReceivedSubmitAction(PasswordDialogConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Dialog state is read when the form is submitted, not when the action is built, so the
        // password typed last is the one sent.
        ConfirmReceivedDialog confirmReceivedDialog = this.configurator.$this_configureField;
        C2cOrderViewModel viewModel = (C2cOrderViewModel) confirmReceivedDialog.viewModel$delegate.getValue();
        String orderNum = (String) confirmReceivedDialog.orderNum$delegate.getValue();
        String paymentPwd = app.util.FormatUtils.getInputText((TextInputEditText) confirmReceivedDialog.findViewCached(R.id.et_password), "et_password");
        // Both values must be non-null before the body is built; either one being null throws and
        // nothing is sent.
        if (orderNum == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "orderNum");
            throw null;
        }
        if (paymentPwd == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "paymentPwd");
            throw null;
        }
        C2CRepository repository = viewModel.dataSource;
        // The password is encrypted before it goes into the body next to the order number.
        C2CReceiveBody body = new C2CReceiveBody(orderNum, app.util.PasswordCodec.encryptPassword(paymentPwd));
        io.reactivex.rxjava3.core.Observable receiveFlow = repository.c2cService.receive(body).map(UnitResultMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receiveFlow, "c2CService.receiveOrder(c2CReceiveBody).map { }");
        io.reactivex.rxjava3.core.Observable scheduledFlow = app.util.BigDecimalUtils.applySchedulers(receiveFlow, viewModel.appSchedulers);
        app.ui.livedata.LiveDataResult result = viewModel.withdrawResult;
        // The pending handle is obtained before subscribing so its cancel action can be set as
        // soon as the disposable exists.
        app.ui.resource.PendingResult pending = app.util.FormatUtils.attachEmptyObserver(null, 1, result);
        // results and errors go to the result live data
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduledFlow.subscribe(new ValueToLiveDataOther<>(result), new ErrorToLiveDataOther<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // Cancelling the pending result runs a job built from this subscription and the result
        // holder.
        pending.cancelAction = new DisposeAndCancelJob(disposable, result);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Registering the disposable with the view model keeps the request tied to the view model
        // as well as to the pending handle.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
