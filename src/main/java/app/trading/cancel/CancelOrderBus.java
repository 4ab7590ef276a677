package app.trading.cancel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;

import p0.w.v;

import s0.i.a.c.k.a0;

public final class CancelOrderBus {
    public static final CancelOrderBus INSTANCE = null;
    /**
     * The events LiveData is created on first use, not at class load.
     */
    public static final Lazy events = a0.C3(CancelOrderBus$EventsFactory.INSTANCE);

    /**
     * Every call publishes to the same shared LiveData, so observers see only the latest event.
     */
    public static final void post(CancelOrderEvent event) {
        v.e1((MutableLiveData) events.getValue(), event);
    }
}
