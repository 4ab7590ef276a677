/*
 * Generic success callback: every value the stream emits is wrapped in a Success resource and
 * posted to the bound MutableLiveData, each emission replacing the one before.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataResultConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataResultConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }
}
