/*
 * Success callback for loadTickers: each emitted ticker list is written to the tickers LiveData
 * through ResourceLiveDataKt.setSuccess.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class TickersValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public TickersValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
