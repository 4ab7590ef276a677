/*
 * Success handler for adding a payment channel: posts the Unit result as Success to resultLive,
 * then calls loadUserSecurity(true) on the view model's UserSecurityLoader.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

public final class PaymentChannelSuccessConsumer<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    public final PaymentChannelViewModel viewModel;

    @Override
    public final void accept(T t) {
        // The Success is posted before the security reload is started, so observers see the result
        // first.
        ViewUtils.updateValue(this.liveData, new Success<>(t));

        Unit unit;
        unit = (Unit) t;

        this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
    }

    public PaymentChannelSuccessConsumer(MutableLiveData liveData, PaymentChannelViewModel paymentChannelViewModel) {
        super();

        this.liveData = liveData;

        this.viewModel = paymentChannelViewModel;
    }

}
