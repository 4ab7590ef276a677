/*
 * Success callback that writes each emitted value to the given LiveData through
 * ResourceLiveDataKt.setSuccess.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
