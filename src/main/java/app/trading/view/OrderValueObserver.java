package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Passes each emitted value from the order request on to the given LiveData.
 */
public final class OrderValueObserver<T> implements Consumer<T> {
    public final MutableLiveData data;

    public OrderValueObserver(MutableLiveData data) {
        this.data = data;
    }

    @Override
    public final void a(T t) {
        s0.b.a.a.a.i0(t, this.data);
    }
}
