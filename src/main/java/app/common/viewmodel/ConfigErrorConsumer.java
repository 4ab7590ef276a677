/*
 * RxJava error callback for the transaction config request. It casts the received object to
 * Throwable, logs it with the LiveData's runtime class name, then posts it as an ErrorResource.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ConfigErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final MutableLiveData liveData;

    public ConfigErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        app.log.Logger.e(it, liveData.getClass().getName());
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(it));
    }
}
