package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Publishes each emitted value into the LiveData through i0.
 */
public final class LiveDataConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
