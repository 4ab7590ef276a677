/*
 * Success callback for loadTransferTypes: each emitted list of coin types is written to the
 * transferTypes LiveData through ResourceLiveDataKt.setSuccess.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class TransferTypesValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public TransferTypesValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
