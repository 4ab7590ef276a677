package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes each emitted value on to the held LiveData through the shared helper; it holds no other
 * state.
 */
public final class LiveDataValueConsumer<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
    }
}
