/*
 * Generic RxJava error callback bound to one MutableLiveData: each Throwable it receives is logged
 * with that LiveData's runtime class name and then posted to it as an ErrorResource.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    public LiveDataErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        app.log.Logger.e(t, liveData.getClass().getName());
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(t));
    }
}
