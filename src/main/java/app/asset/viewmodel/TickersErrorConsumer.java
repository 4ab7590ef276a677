/*
 * Error callback for loadTickers: it logs the throwable and posts it as an ErrorResource to the
 * tickers LiveData, replacing the loading state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TickersErrorConsumer<T> implements Consumer {
    public final MutableLiveData liveData;

    public TickersErrorConsumer(MutableLiveData mutableLiveData) {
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
