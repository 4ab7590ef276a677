/*
 * Supplies the starting value for the cancel-order bus: a Kotlin no-argument function, shared
 * through one static instance, that builds a new MutableLiveData with its value set to null so
 * that observers begin with no event.
 */
package app.trading.cancel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderBus$EventsFactory extends Lambda<MutableLiveData<CancelOrderEvent>>
        implements Function0<MutableLiveData<CancelOrderEvent>> {
    public static final CancelOrderBus$EventsFactory INSTANCE = new CancelOrderBus$EventsFactory();

    @Override
    public MutableLiveData<CancelOrderEvent> invoke() {
        MutableLiveData<CancelOrderEvent> data = new MutableLiveData<>();
        data.setValue(null);
        return data;
    }

    public CancelOrderBus$EventsFactory() {
        super(0);
    }
}
