/*
 * Error callback for any request backed by a MutableLiveData. accept casts its argument to
 * Throwable (anything else fails with ClassCastException), logs it with the LiveData's class name
 * and posts an ErrorResource.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFailureConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    public LiveDataFailureConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        app.log.Logger.e(t, liveData.getClass().getName());
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(t));
    }
}
