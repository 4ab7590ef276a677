/*
 * Error callback for removeFavorite. The Throwable is logged with the LiveData's class name and
 * posted as an ErrorResource, which ends the pending state so removeFavorite accepts a new call.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class FavoritesRemoveErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final MutableLiveData liveData;

    public FavoritesRemoveErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        app.log.Logger.e(t, liveData.getClass().getName());
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>(t));
    }
}
