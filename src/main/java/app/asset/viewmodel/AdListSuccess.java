/*
 * Success consumer for the ad-list request: each emitted list is handed unchanged to setSuccess on
 * the live data given at construction.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class AdListSuccess<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public AdListSuccess(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T list) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, list);
    }
}
