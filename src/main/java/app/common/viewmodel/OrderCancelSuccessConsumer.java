/*
 * Success callback for a spot order cancellation. It keeps the order id and symbol the request was
 * sent with, posts the emitted value as a Success to the cancel LiveData, then publishes a
 * CancelOrderEvent with those two values on CancelOrderBus.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.trading.cancel.CancelOrderBus;
import app.trading.cancel.CancelOrderEvent;

public final class OrderCancelSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;
    public final String orderId;
    public final String symbol;

    public OrderCancelSuccessConsumer(MutableLiveData liveData,
                                      String orderId,
                                      String symbol) {
        this.liveData = liveData;
        this.orderId = orderId;
        this.symbol = symbol;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
        //事件通知
        CancelOrderBus.INSTANCE.post(new CancelOrderEvent(orderId, symbol));
    }
}
