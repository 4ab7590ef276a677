/*
 * Success consumer for an Rx subscription: each value is wrapped in a Success and published to the
 * live data.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderValueObserver<T> implements Consumer<T> {
    public final MutableLiveData data;

    public OrderValueObserver(MutableLiveData data) {
        this.data = data;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(this.data, new app.ui.resource.Success<>(t));
    }
}
