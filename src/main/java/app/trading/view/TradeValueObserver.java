/*
 * Success consumer for an Rx subscription that wraps every emitted value in a Success and
 * publishes it to the live data.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class TradeValueObserver<T> implements Consumer<T> {
    public final MutableLiveData data;

    public TradeValueObserver(MutableLiveData data) {
        this.data = data;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(this.data, new app.ui.resource.Success<>(t));
    }
}
