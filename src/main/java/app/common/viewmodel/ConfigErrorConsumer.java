package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Logs a configuration load failure under the LiveData's class name and posts it as an error
 * result.
 */
public final class ConfigErrorConsumer<T> implements d.c.a.e.e {

    public final MutableLiveData liveData;

    public ConfigErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object obj) {
        Throwable it = (Throwable) obj;
        s0.p.a.e.c(it, liveData.getClass().getName());
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(it));
    }
}
