/*
 * Reloads the payment channel list on every emission of the observed LiveData, ignoring the value
 * itself, by calling refresh(true) on the activity's PaymentChannelPager.
 */
package app.receipt.payment;

import androidx.lifecycle.Observer;

import app.user.account.PaymentChannelPager;

import io.bithumb.android.user.receipt.PaymentChannelsActivity;

public final class ChannelChangedObserver<T> implements Observer {
    public final PaymentChannelsActivity activity;

    public ChannelChangedObserver(PaymentChannelsActivity paymentChannelsActivity) {
        this.activity = paymentChannelsActivity;
    }

    @Override
    public void onChanged(Object obj) {
        ((PaymentChannelPager) this.activity.channelViewModel.getValue()).refresh(true);
    }
}
