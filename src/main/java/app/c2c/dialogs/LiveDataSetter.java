/*
 * RxJava success consumer that publishes each emitted value to the bound live data, wrapped in a
 * Success resource; ErrorLiveDataSetter covers failures.
 */
package app.c2c.dialogs;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataSetter<T> implements Consumer<T> {

    public LiveDataSetter(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.Success<>(t));
    }

    public final MutableLiveData liveData;
}
