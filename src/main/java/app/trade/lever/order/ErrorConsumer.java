package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

import p0.w.v;

import w0.x.c.Intrinsics;

/**
 * Logs the error under the LiveData's class name, then posts it as a failure result, so observers
 * get an error state instead of nothing.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData data;

    public ErrorConsumer(MutableLiveData mutableLiveData) {
        this.data = mutableLiveData;
    }

    public final void accept(Throwable error) {
        s0.p.a.e.c(error, data.getClass().getName());
        MutableLiveData mutableLiveData = this.data;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        v.e1(mutableLiveData, new s0.h.c.d.a<>(error));
    }
}
