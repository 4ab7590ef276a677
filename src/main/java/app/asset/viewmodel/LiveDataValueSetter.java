/*
 * Rx success callback that hands each received value to ResourceLiveDataKt.setSuccess for the live
 * data given at construction.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataValueSetter<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataValueSetter(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
