/*
 * Error callback for loadTransferTypes: it logs the throwable and posts it as an ErrorResource to
 * the transferTypes LiveData, replacing the loading state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TransferTypesErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public TransferTypesErrorConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The log tag is the runtime class name of the LiveData object, not of this consumer.
        app.log.Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        app.util.ViewUtils.updateValue(data, new app.ui.resource.ErrorResource<>(th));
    }
}
