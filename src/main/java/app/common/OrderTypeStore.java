package app.common;

import androidx.lifecycle.LiveData;

import app.web.navigation.trading.OrderTypeSource;

import io.bithumb.android.model.OrderType;

import app.ui.livedata.c;

/**
 * In-memory order type holder; nothing is persisted, so the value is lost when the instance goes
 * away.
 */
public final class OrderTypeStore implements OrderTypeSource {
    public final c<OrderType> orderTypeLiveData;

    public OrderTypeStore() {
        c<OrderType> liveData = new c<>();
        this.orderTypeLiveData = liveData;
    }

    @Override
    public LiveData<OrderType> getOrderTypeLiveData() {
        return this.orderTypeLiveData;
    }

    @Override
    public void setOrderType(OrderType orderType) {
        // Null is passed through unchecked.
        this.orderTypeLiveData.setValue(orderType);
    }
}
