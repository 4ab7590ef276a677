package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes each received value to the shared helper together with liveData.
 */
public final class LiveDataSetter<T> implements d.c.a.e.e<T>
{
    public final MutableLiveData liveData;
    
    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
    
    public LiveDataSetter(final MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
