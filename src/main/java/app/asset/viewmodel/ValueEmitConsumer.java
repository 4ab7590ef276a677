/*
 * RxJava success callback bound to one LiveData: each emitted value is handed to setSuccess,
 * replacing the current state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class ValueEmitConsumer<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    public ValueEmitConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
