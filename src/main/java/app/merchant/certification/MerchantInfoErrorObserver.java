package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import p0.w.v;

import app.ui.resource.ErrorResource;

import d.c.a.e.Consumer;

import w0.x.c.Intrinsics;

/**
 * Logs the error tagged with the LiveData class name, then posts it as an error resource.
 */
public final class MerchantInfoErrorObserver<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public MerchantInfoErrorObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        s0.p.a.e.c(error, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.c(error, "it");
        // The failure reaches observers as a value, so the UI must branch on the resource type.
        v.e1(mutableLiveData, new ErrorResource<>(error));
    }
}
