/*
 * Rx error consumer that logs each Throwable under the held LiveData's class name and then posts
 * it to that LiveData as an ErrorResource.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
public final class AssetErrorPoster<T> implements Consumer<Throwable> {
    public final MutableLiveData $liveData;

    public AssetErrorPoster(MutableLiveData mutableLiveData) {
        this.$liveData = mutableLiveData;
    }

    @Override
    public final void accept(Throwable th) {
        Logger.error(th, this.$liveData.getClass().getName());
        ViewUtils.postValue(this.$liveData, new ErrorResource<>(th));
    }
}
