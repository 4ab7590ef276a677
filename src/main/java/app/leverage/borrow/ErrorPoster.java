/*
 * RxJava Consumer for errors. It casts the argument to Throwable, logs it tagged with the
 * LiveData's runtime class name, and writes it into that LiveData as an ErrorResource.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

public final class ErrorPoster<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.logError(throwable , liveData.getClass().getName());
        ViewUtils.updateValue(liveData , new ErrorResource<>(throwable));
    }

    public ErrorPoster(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
