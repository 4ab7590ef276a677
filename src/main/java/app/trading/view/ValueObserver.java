package app.trading.view;

import androidx.lifecycle.MutableLiveData;

/**
 * Success branch of a subscription: forwards each emitted value into the shared live data.
 */
public final class ValueObserver<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    public ValueObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T value) {
        s0.b.a.a.a.i0(value, this.liveData);
    }
}
