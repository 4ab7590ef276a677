package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Passes every emitted value straight into the LiveData, unwrapped.
 */
public final class LiveDataValueSetter<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataValueSetter(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
