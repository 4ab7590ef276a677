/*
 * Error handler for PaymentChannelViewModel.addPaymentChannel: logs the throwable with the
 * LiveData's runtime class name as the tag and posts it to resultLive as an ErrorResource,
 * replacing the pending state; it does not reload user security as the success path does.
 */
package app.user.account;

import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class PaymentChannelErrorConsumer<T> implements Consumer {

    public final MutableLiveData liveData;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.e(e, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        Intrinsics.checkNotNullExpressionValue(e, "it");
        ViewUtils.updateValue(data, new ErrorResource<>(e));
    }

    public PaymentChannelErrorConsumer(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
