/*
 * Rx Consumer that writes each emitted item into the held MutableLiveData as a success value
 * through setSuccess, without filtering or mapping it.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataSetter<T> implements io.reactivex.rxjava3.functions.Consumer<T>
{
    public final MutableLiveData liveData;
    
    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
    
    public LiveDataSetter(final MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
