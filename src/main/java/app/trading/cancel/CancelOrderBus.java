/*
 * Holds one lazily created MutableLiveData of cancel-order events, built on first access by the
 * events factory. Each posted event is passed into it through ViewUtils.updateValue.
 */
package app.trading.cancel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;

import app.util.ViewUtils;

import kotlin.LazyKt;

public final class CancelOrderBus {
    public static final CancelOrderBus INSTANCE = null;
    public static final Lazy events = LazyKt.lazy(CancelOrderBus$EventsFactory.INSTANCE);

    public static final void post(CancelOrderEvent event) {
        ViewUtils.updateValue((MutableLiveData) events.getValue(), event);
    }
}
