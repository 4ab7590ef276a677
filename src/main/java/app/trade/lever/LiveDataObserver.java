package app.trade.lever;

import androidx.lifecycle.MutableLiveData;

// Forwards every received value to the live data.
public final class LiveDataObserver<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    /**
     * The same live data instance is kept, and every received value is sent to it.
     */
    public LiveDataObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
