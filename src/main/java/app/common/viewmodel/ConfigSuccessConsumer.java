package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes the loaded configuration on to its LiveData.
 */
public final class ConfigSuccessConsumer<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    public ConfigSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
    }
}
