package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback for the coupon info request; posts the value as a success resource.
 */
public final class CouponValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public CouponValueForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
    }
}
