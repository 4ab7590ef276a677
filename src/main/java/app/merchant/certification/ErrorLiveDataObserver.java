/*
 * Error consumer that forwards a failure into a MutableLiveData. It first passes the throwable and
 * the live data's runtime class name to s0.p.a.e.c. It then checks the throwable is not null and
 * hands the live data, with an ErrorResource wrapping it, to v.e1.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import p0.w.v;

import s0.h.c.d.ErrorResource;

import d.c.a.e.Consumer;

import w0.x.c.Intrinsics;

public final class ErrorLiveDataObserver<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorLiveDataObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        s0.p.a.e.c(error, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.c(error, "it");
        v.e1(mutableLiveData, new ErrorResource<>(error));
    }
}
