package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Forwards each emitted merchant value into the given LiveData.
 */
public final class MerchantInfoLiveDataObserver<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public MerchantInfoLiveDataObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T value) {
        s0.b.a.a.a.i0(value, this.liveData);
    }
}
