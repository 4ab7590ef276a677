package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

import w0.x.c.Intrinsics;

/**
 * Logs a stream error tagged with the LiveData class name, then posts it as an error state.
 */
public final class ErrorToLiveData<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorToLiveData(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable th) {
        Throwable th2 = th;
        s0.p.a.e.c(th2, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.c(th2, "it");
        // Any earlier data in the LiveData is replaced; nothing is carried over.
        p0.w.v.e1(mutableLiveData, new s0.h.c.d.a<>(th2));
    }
}
