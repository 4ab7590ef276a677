package app.user.account;

import androidx.lifecycle.MutableLiveData;

/**
 * Success handler that only posts the value to the live data.
 */
public final class LiveDataValueConsumer<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
