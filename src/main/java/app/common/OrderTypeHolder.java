/*
 * Holds the current order type in a LiveData for anything reading through OrderTypeSource;
 * setOrderType pushes each new value to observers.
 */
package app.common;

import androidx.lifecycle.LiveData;

import app.web.navigation.trading.OrderTypeSource;

import io.bithumb.android.model.OrderType;

import androidx.lifecycle.MutableLiveData;

/**
 * In-memory order type holder, like OrderTypeStore but for the OrderTypeSource interface;
 * nothing is persisted.
 */
public final class OrderTypeHolder implements OrderTypeSource {
    public final MutableLiveData<OrderType> orderTypeLiveData;

    public OrderTypeHolder() {
        // The LiveData starts empty, so getValue returns null until the first setOrderType call.
        MutableLiveData<OrderType> liveData = new MutableLiveData<>();
        this.orderTypeLiveData = liveData;
    }

    @Override
    public LiveData<OrderType> getOrderTypeLiveData() {
        return this.orderTypeLiveData;
    }

    @Override
    public void setOrderType(OrderType orderType) {
        this.orderTypeLiveData.setValue(orderType);
    }
}
