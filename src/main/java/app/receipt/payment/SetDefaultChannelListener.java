/*
 * Runs when the user confirms making a channel the default collection account. It marks the view
 * model's googleCodeResult as pending and calls changeCollectionAccount with the channel id under
 * an "id" key. It maps the reply to Unit, applies the view model's schedulers and subscribes.
 * PaymentErrorSetter receives failures and PaymentChannelIdSetter2 receives success along with the
 * id. The subscription is added to the view model's disposables, so the view model holds it.
 */
package app.receipt.payment;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.user.account.PaymentChannelIdSetter2;
import app.user.account.PaymentErrorSetter;
import app.user.account.SecurityCodeViewModel;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetDefaultChannelListener implements DialogInterface.OnClickListener {
    public final PaymentChannelsActivity activity;
    public final PaymentChannel channel;

    public SetDefaultChannelListener(PaymentChannelsActivity paymentChannelsActivity, PaymentChannel paymentChannel) {
        this.activity = paymentChannelsActivity;
        this.channel = paymentChannel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentChannelsActivity paymentChannelsActivity = this.activity;
        MutableLiveData<Unit> mutableLiveData = PaymentChannelsActivity.bankCardRefreshEvent;
        SecurityCodeViewModel paymentViewModel = paymentChannelsActivity.getPaymentViewModel();
        String id = this.channel.getId();
        // A channel without an id cannot be sent; the null-parameter check throws instead.
        if (id != null) {
            // The pending value is set before subscribing, so observers see the pending state
            // before any result arrives.
            paymentViewModel.googleCodeResult.setValue(new app.ui.resource.PendingResult<>(null, 1));
            io.reactivex.rxjava3.core.Observable request = paymentViewModel.userDataSource.userService.changeCollectionAccount(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", id))).map(app.account.remote.ApiResultSink.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "userService\n            …Id))\n            .map { }");
            paymentViewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(request, paymentViewModel.appSchedulers), new PaymentErrorSetter(paymentViewModel), () -> kotlin.Unit.INSTANCE, new PaymentChannelIdSetter2(paymentViewModel, id)));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "paymentChannelId");
        throw null;
    }
}
