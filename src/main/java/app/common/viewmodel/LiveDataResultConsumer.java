package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes each emitted value on to the held LiveData.
 */
public final class LiveDataResultConsumer<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    public LiveDataResultConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
    }
}
