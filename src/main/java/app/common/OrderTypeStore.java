/*
 * Same in-memory order type LiveData as OrderTypeHolder, but declared under both OrderTypeSource
 * and the navigation package's OrderTypeStore interface, so one instance can serve either role.
 */
package app.common;

import androidx.lifecycle.LiveData;

import app.web.navigation.trading.OrderTypeSource;

import io.bithumb.android.model.OrderType;

import androidx.lifecycle.MutableLiveData;

public final class OrderTypeStore implements OrderTypeSource, app.web.navigation.trading.OrderTypeStore {
    public final MutableLiveData<OrderType> orderTypeLiveData;

    public OrderTypeStore() {
        MutableLiveData<OrderType> liveData = new MutableLiveData<>();
        this.orderTypeLiveData = liveData;
    }

    @Override
    public LiveData<OrderType> getOrderTypeLiveData() {
        return this.orderTypeLiveData;
    }

    @Override
    public void setOrderType(OrderType orderType) {
        // LiveData.setValue has to be called on the main thread.
        this.orderTypeLiveData.setValue(orderType);
    }
}
