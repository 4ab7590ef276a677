package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Writes each transfer-type result into its LiveData.
 */
public final class TransferTypesValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public TransferTypesValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
