/*
 * Error callback for an Rx subscription. It logs the throwable, tagged with the class name of the
 * LiveData it was given, then posts the throwable wrapped in an ErrorResource to that same
 * LiveData so observers see the failure.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import app.util.ViewUtils;
public final class LiveDataErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData somMutableLiveResult;

    public LiveDataErrorConsumer(MutableLiveData mutableLiveData) {
        this.somMutableLiveResult = mutableLiveData;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        Logger.error(th, somMutableLiveResult.getClass().getName());
        MutableLiveData mutableLiveData = somMutableLiveResult;
        ViewUtils.postError(mutableLiveData, new ErrorResource<>(th));
    }
}
