package app.common;

import androidx.lifecycle.LiveData;

import app.navigation.trading.OrderTypeSelector;

import io.bithumb.android.model.OrderType;

import app.ui.livedata.c;

/**
 * In-memory order type holder, like OrderTypeStore but for the OrderTypeSelector interface;
 * nothing is persisted.
 */
public final class OrderTypeHolder implements OrderTypeSelector {
    public final c<OrderType> orderTypeLiveData;

    public OrderTypeHolder() {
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
