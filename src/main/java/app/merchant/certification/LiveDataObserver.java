/*
 * Value consumer that hands each emitted value, together with the stored MutableLiveData, to
 * s0.b.a.a.a.i0.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

public final class LiveDataObserver<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T value) {
        s0.b.a.a.a.i0(value, this.liveData);
    }
}
