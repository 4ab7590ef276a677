package app.c2c.asksdetail;

import com.google.android.material.textfield.TextInputEditText;

import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.DisposeAndCancelJob;
import app.c2c.order.ErrorToLiveDataOther;
import app.c2c.order.ValueToLiveDataOther;
import app.account.remote.C2CRepository;
import app.remote.UnitResultMapper;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.body.C2CReceiveBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Submit action for the confirm-received form; it sends the order number and the transformed
 * password, then routes the outcome to the view model's result.
 */
public final class ConfirmReceivedSubmitAction extends Lambda implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final PasswordDialogConfigurator configurator;

    public ConfirmReceivedSubmitAction(PasswordDialogConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        if (it == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        // Everything is read through the dialog captured by the configurator, so the dialog must
        // still have its views when the button fires.
        ConfirmReceivedDialog confirmReceivedDialog = this.configurator.$this_configureField;
        C2cOrderViewModel viewModel = (C2cOrderViewModel) confirmReceivedDialog.viewModel.getValue();
        String orderNum = (String) confirmReceivedDialog.orderNum.getValue();
        String paymentPwd = s0.b.a.a.a.l((TextInputEditText) confirmReceivedDialog.findViewCached(R.id.et_password), "et_password");
        // Both the order number and the password text must be non-null before the request body is
        // built.
        if (orderNum == null) {
            w0.x.c.i.i("orderNum");
            throw null;
        }
        if (paymentPwd == null) {
            w0.x.c.i.i("paymentPwd");
            throw null;
        }
        C2CRepository repository = viewModel.dataSource;
        // The password goes through X4 before it is put in the body; the raw text is never sent as
        // is.
        C2CReceiveBody body = new C2CReceiveBody(orderNum, s0.i.a.c.k.a0.X4(paymentPwd));
        d.c.a.b.f receiveFlow = repository.c2cService.receiveOrder(body).m(UnitResultMapper.INSTANCE);
        w0.x.c.i.c(receiveFlow, "c2CService.receiveOrder(c2CReceiveBody).map { }");
        // Scheduling is applied before subscribing, so the callbacks run on the view model's
        // schedulers.
        d.c.a.b.f scheduledFlow = s0.i.a.c.k.a0.s(receiveFlow, viewModel.appSchedulers);
        s0.h.c.b.b.c result = viewModel.withdrawResult;
        s0.h.c.d.b pending = s0.b.a.a.a.w0(null, 1, result);
        // results and errors go to the result live data
        d.c.a.c.b disposable = scheduledFlow.t(new ValueToLiveDataOther<>(result), new ErrorToLiveDataOther<>(result), d.c.a.f.b.a.c);
        // The pending state holds a job that disposes this subscription, so the request can be
        // cancelled through the result.
        pending.b = new DisposeAndCancelJob(disposable, result);
        w0.x.c.i.c(disposable, "disposable");
        // Registered with the view model so it is disposed along with the view model.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
