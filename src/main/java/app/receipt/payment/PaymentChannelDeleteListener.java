/*
 * Deletes a payment channel when the user confirms in a dialog from PaymentChannelsActivity. It
 * marks the phoneCodeResult of the activity's SecurityCodeViewModel as pending, then sends a
 * delete request carrying the channel's id. The request is subscribed on the view model's
 * schedulers, and the subscription is registered with the view model through addDisposable.
 */
package app.receipt.payment;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.user.account.ErrorToLiveDataAction;
import app.user.account.PaymentChannelIdSetter;
import app.user.account.SecurityCodeViewModel;
import app.account.remote.ApiResultSink;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

public final class PaymentChannelDeleteListener implements DialogInterface.OnClickListener {
    public final PaymentChannelsActivity activity;
    public final PaymentChannel channel;

    public PaymentChannelDeleteListener(PaymentChannelsActivity activity, PaymentChannel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentChannelsActivity channelsActivity = this.activity;
        MutableLiveData refreshEvent = PaymentChannelsActivity.bankCardRefreshEvent;
        SecurityCodeViewModel viewModel = channelsActivity.getPaymentViewModel();
        String paymentChannelId = this.channel.getId();
        // A channel without an id cannot be deleted: the else branch throws through Kotlin's null
        // check before any state changes.
        if (paymentChannelId != null) {
            // The pending value is set before the request is built, so observers of
            // phoneCodeResult see it before any response arrives.
            viewModel.phoneCodeResult.setValue(new app.ui.resource.PendingResult<>(null, 1));
            io.reactivex.rxjava3.core.Observable request = viewModel.userDataSource.userService
                    .deletePaymentChannel(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", paymentChannelId)))
                    .map(ApiResultSink.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "userService\n            \u2026Id))\n            .map { }");
            // subscribeBy takes error, completion and next handlers in that order.
            // ErrorToLiveDataAction gets failures, completion does nothing, and
            // PaymentChannelIdSetter gets each mapped result along with the id being deleted.
            viewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers), new ErrorToLiveDataAction(viewModel),
                    () -> kotlin.Unit.INSTANCE, new PaymentChannelIdSetter(viewModel, paymentChannelId)));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "paymentChannelId");
            throw null;
        }
    }
}
