package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;
import w0.x.c.Intrinsics;

/**
 * Error path for transfer types. The throwable is logged before it is published, so a failure is
 * recorded even if nothing observes it.
 */
public final class TransferTypesErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public TransferTypesErrorConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        s0.p.a.e.c(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        Intrinsics.c(th, "it");
        p0.w.v.e1(data, new s0.h.c.d.a<>(th));
    }
}
