/*
 * Success callback bound to one MutableLiveData: it posts each emitted value wrapped in a Success
 * resource, passing the value itself through unchanged.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataValueConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final MutableLiveData liveData;

    public LiveDataValueConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }
}
