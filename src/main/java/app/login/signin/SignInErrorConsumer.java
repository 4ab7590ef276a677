/*
 * Rx error handler that logs each throwable and then posts it as an ErrorResource to the given
 * LiveData.
 */
package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class SignInErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        // The log tag is the LiveData's class name, so entries from different screens share one
        // tag when their LiveData types match.
        Logger.error(throwable, liveData.getClass().getName());
        app.util.ViewUtils.setValue(this.liveData, new ErrorResource<>(throwable));
    }

    public SignInErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final MutableLiveData liveData;
}
