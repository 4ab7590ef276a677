package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

import w0.x.c.Intrinsics;

/**
 * Logs an order request error, tagged with the LiveData class name, then posts it to the LiveData
 * as a failure result.
 */
public final class OrderErrorObserver<T> implements Consumer {
    public final MutableLiveData liveData;

    public OrderErrorObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(Object obj) {
        Throwable throwable = (Throwable) obj;
        s0.p.a.e.c(throwable, this.liveData.getClass().getName());
        MutableLiveData liveData = this.liveData;
        Intrinsics.c(throwable, "it");
        p0.w.v.e1(liveData, new s0.h.c.d.a<>(throwable));
    }
}
