package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes the result of adding a favorite on to its LiveData.
 */
public final class FavoritesAddSuccessConsumer<T> implements d.c.a.e.e<T> {

    public final MutableLiveData liveData;

    public FavoritesAddSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
    }
}
