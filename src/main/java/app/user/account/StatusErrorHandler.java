/*
 * Error handler for a payment-status switch: it posts the throwable as an ErrorResource on the
 * view model's statusLiveData and returns Unit.
 */
package app.user.account;

import app.ui.resource.ErrorResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final PaymentStatusViewModel viewModel;

    public StatusErrorHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.viewModel = paymentStatusViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th != null) {
            // This uses setValue directly, so it must run on the main thread.
            this.viewModel.statusLiveData.setValue(new ErrorResource<>(th));
        } else {
            Intrinsics.checkNotNullParameter(th, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
