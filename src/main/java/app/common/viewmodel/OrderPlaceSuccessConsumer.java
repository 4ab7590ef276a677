/*
 * Success callback for spot and leverage order placement: the emitted value is posted as a Success
 * resource to placeOrderLiveData.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class OrderPlaceSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {

    public final MutableLiveData liveData;

    public OrderPlaceSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }
}
