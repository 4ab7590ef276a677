/*
 * An RxJava Consumer that stores every received value into its held live data through setSuccess,
 * as a success resource.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ValueSetter<T> implements io.reactivex.rxjava3.functions.Consumer<T> {

    public final MutableLiveData liveData;


    public ValueSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        app.util.ResourceLiveDataKt.setSuccess(liveData, it);
    }
}
