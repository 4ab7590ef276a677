/*
 * Rx Consumer that behaves the same as LiveDataSetter: every accepted item goes unchanged to
 * setSuccess on the held MutableLiveData.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataSetterB<T> implements io.reactivex.rxjava3.functions.Consumer<T>
{
    public final MutableLiveData liveData;
    
    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
    
    public LiveDataSetterB(final MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
