package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Logs a favorite-removal failure under the LiveData's class name and posts it as an error.
 */
public final class FavoritesRemoveErrorConsumer<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    public FavoritesRemoveErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object obj) {
        Throwable t = (Throwable) obj;
        s0.p.a.e.c(t, liveData.getClass().getName());
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(t));
    }
}
