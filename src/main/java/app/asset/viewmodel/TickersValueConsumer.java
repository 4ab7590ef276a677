package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Writes each ticker result into the tickers LiveData.
 */
public final class TickersValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public TickersValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
