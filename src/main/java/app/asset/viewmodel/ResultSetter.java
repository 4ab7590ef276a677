package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Consumer that hands each emitted result to the wrapped live data.
 */
public final class ResultSetter<T> implements d.c.a.e.e<T> {

    public final MutableLiveData liveData;


    public ResultSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T it) {
        s0.b.a.a.a.i0(it, liveData);
    }
}
