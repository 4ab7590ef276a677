/*
 * Rx error handler that logs each throwable and then publishes it to one LiveData as an
 * ErrorResource.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPostConsumer<T> implements Consumer {
    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        // The log tag is the LiveData's runtime class name, not this consumer's name.
        Logger.error(it, liveData.getClass().getName());
        app.util.ViewUtils.setValue(this.liveData, new ErrorResource<>(it));
    }

    public ErrorPostConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final MutableLiveData liveData;
}
