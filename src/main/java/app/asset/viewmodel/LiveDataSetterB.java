package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Same behaviour as LiveDataSetter; kept as a separate type for a different call site.
 */
public final class LiveDataSetterB<T> implements d.c.a.e.e<T>
{
    public final MutableLiveData liveData;
    
    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
    
    public LiveDataSetterB(final MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
