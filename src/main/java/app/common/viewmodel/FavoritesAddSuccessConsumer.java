/*
 * Success callback for addFavorite: the emitted value is posted to addLiveData as a Success
 * resource, replacing the PendingResult so another add can start.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class FavoritesAddSuccessConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<T> {

    public final MutableLiveData liveData;

    public FavoritesAddSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ViewUtils.updateValue(liveData, new app.ui.resource.Success<>(t));
    }
}
