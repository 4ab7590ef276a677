/*
 * RxJava error consumer that logs the failure and publishes it to the bound live data as an
 * ErrorResource, pairing with LiveDataSetter for the success path.
 */
package app.c2c.dialogs;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLiveDataSetter<T> implements Consumer {
    public final MutableLiveData liveData;

    @Override
    public void accept(Object value) {
        // Assumes use as an RxJava error consumer, whose values are Throwables.
        Throwable throwable = (Throwable) value;
        app.log.Logger.e(throwable, this.liveData.getClass().getName());
        MutableLiveData liveData = this.liveData;
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(throwable));
    }

    public ErrorLiveDataSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
