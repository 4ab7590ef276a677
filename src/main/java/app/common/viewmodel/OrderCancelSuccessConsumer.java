package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.trading.cancel.CancelOrderBus;
import app.trading.cancel.CancelOrderEvent;

/**
 * On success it publishes the value and then broadcasts the cancelled order's id and symbol on the
 * cancel bus.
 */
public final class OrderCancelSuccessConsumer<T> implements d.c.a.e.e<T> {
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
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
        //事件通知
        CancelOrderBus.INSTANCE.post(new CancelOrderEvent(orderId, symbol));
    }
}
