/*
 * Declares an observable order type with a setter; the source default adds nothing, returning the
 * getter's LiveData.
 */
package app.web.navigation.trading;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.OrderType;

public interface OrderTypeSource {
    LiveData<OrderType> getOrderTypeLiveData();

    void setOrderType(OrderType orderType);

    /** The spot form's name for {@link #getOrderTypeLiveData}. */
    default LiveData<OrderType> source() {
        return getOrderTypeLiveData();
    }
}
