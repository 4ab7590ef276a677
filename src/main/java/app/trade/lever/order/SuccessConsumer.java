package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Posts each value that is emitted into the given LiveData as a success result.
 */
public final class SuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData data;

    public SuccessConsumer(MutableLiveData mutableLiveData) {
        this.data = mutableLiveData;
    }

    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.data);
    }
}
