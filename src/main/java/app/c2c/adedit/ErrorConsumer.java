/*
 * RxJava error callback for a request that feeds a MutableLiveData. PlaceAdViewModel pairs it with
 * ResultConsumer on submitResult.
 */
package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public final class ErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Throwable> {

    @NonNull public final MutableLiveData liveData;

    public ErrorConsumer(@NonNull final MutableLiveData liveData) {
        super();

        this.liveData = liveData;
    }
    @Override
    public final void accept(final Throwable it) {
        // The log tag is the live data's runtime class name; the throwable is then posted wrapped
        // in an ErrorResource.
        app.log.Logger.e(it, liveData.getClass().getName());
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(it));
    }
}
