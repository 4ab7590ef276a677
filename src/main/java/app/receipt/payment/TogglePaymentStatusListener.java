/*
 * Runs when the user confirms opening or closing a payment method. It marks the view model's
 * statusLiveData as pending and sends updatePaymentTypeStatus with the method's type as a string
 * under "type". It maps the reply to Unit, applies the view model's schedulers and subscribes.
 * StatusErrorHandler handles failures and TypeSelectionHandler, given the type, handles success.
 * The subscription is stored in the view model's statusDisposable.
 */
package app.receipt.payment;

import android.content.DialogInterface;

import app.account.remote.ApiResultSink;
import app.account.remote.UserApi;
import app.user.account.PaymentStatusViewModel;
import app.user.account.StatusErrorHandler;
import app.user.account.TypeSelectionHandler;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.receipt.PaymentsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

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
        kotlin.reflect.KProperty[] kVarArr = PaymentsActivity.delegatedProperties;
        PaymentStatusViewModel viewModel = paymentsActivity.getViewModel();
        int type = this.status.getType();
        // Pending is set before the request is built, so observers of statusLiveData see it before
        // any reply.
        com.shared.util.outline.Outlines.pendingFor(null, 1, viewModel.statusLiveData);
        UserApi userService = viewModel.userDataSource.userService;
        // The type is sent as its decimal string, so type 2 becomes "2"; the request carries no
        // open or closed flag.
        String typeValue = String.valueOf(type);
        io.reactivex.rxjava3.core.Observable request = userService.updatePaymentTypeStatus(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("type", typeValue))).map(ApiResultSink.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(request, "userService\n            …()))\n            .map { }");
        io.reactivex.rxjava3.core.Observable scheduled = app.util.BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
        TypeSelectionHandler typeSelectionHandler = new TypeSelectionHandler(viewModel, type);
        viewModel.statusDisposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(scheduled, new StatusErrorHandler(viewModel), () -> Unit.INSTANCE, typeSelectionHandler);
    }
}
