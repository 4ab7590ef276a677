package app.receipt.payment;

import android.content.DialogInterface;

import app.account.remote.PaymentTypeResultMapper;
import app.account.remote.UserService;
import app.user.account.PaymentStatusViewModel;
import app.user.account.StatusErrorHandler;
import app.user.account.TypeSelectionHandler;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.receipt.PaymentsActivity;

import w0.x.c.Intrinsics;

/**
 * Confirm handler that toggles a payment type open or closed on the server.
 */
public final class TogglePaymentStatusListener implements DialogInterface.OnClickListener {
    public final PaymentsActivity activity;
    public final PaymentStatus status;

    public TogglePaymentStatusListener(PaymentsActivity paymentsActivity, PaymentStatus paymentStatus) {
        this.activity = paymentsActivity;
        this.status = paymentStatus;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentsActivity paymentsActivity = this.activity;
        w0.b0.k[] kVarArr = PaymentsActivity.delegatedProperties;
        PaymentStatusViewModel viewModel = paymentsActivity.getViewModel();
        int type = this.status.getType();
        // Clears the previous status result before sending the new request.
        s0.b.a.a.a.u0(null, 1, viewModel.statusResult);
        UserService userService = viewModel.userDataSource.userService;
        String typeValue = String.valueOf(type);
        // The server takes the type as a string form field named "type".
        d.c.a.b.f request = userService.togglePaymentType(s0.i.a.c.k.a0.S3(new w0.j<>("type", typeValue))).m(PaymentTypeResultMapper.INSTANCE);
        Intrinsics.c(request, "userService\n            …()))\n            .map { }");
        d.c.a.b.f scheduled = s0.i.a.c.k.a0.s(request, viewModel.appSchedulers);
        TypeSelectionHandler typeSelectionHandler = new TypeSelectionHandler(viewModel, type);
        // Assigning to statusDisposable keeps one handle so the view model can dispose it; on
        // success the handler records this type.
        viewModel.statusDisposable = d.c.a.g.b.f(scheduled, new StatusErrorHandler(viewModel), null, typeSelectionHandler, 2);
    }
}
