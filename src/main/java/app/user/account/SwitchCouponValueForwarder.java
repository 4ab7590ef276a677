package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback for the coupon switch request; posts the Unit result as a success resource.
 */
public final class SwitchCouponValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public SwitchCouponValueForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        FormatUtils.postSuccess(t, this.liveData);
    }
}
