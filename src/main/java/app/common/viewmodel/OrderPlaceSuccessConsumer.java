package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Passes a successful place-order value on to its LiveData.
 */
public final class OrderPlaceSuccessConsumer<T> implements d.c.a.e.e<T> {

    public final MutableLiveData liveData;

    public OrderPlaceSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, liveData);
    }
}
