/*
 * Success consumer for the Simplex quote request: each emitted quote goes unchanged to setSuccess
 * on the live data supplied at construction.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class SimplexQuoteSuccess<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public SimplexQuoteSuccess(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T simplexQuote) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, simplexQuote);
    }
}
