/*
 * RxJava success consumer for switchCoupon: each emitted value, which is Unit after mapping, is
 * wrapped in a Success and handed to ViewUtils.updateValue for the bound LiveData.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;


import io.reactivex.rxjava3.functions.Consumer;

public final class SwitchCouponValueForwarder<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public SwitchCouponValueForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
    }
}
