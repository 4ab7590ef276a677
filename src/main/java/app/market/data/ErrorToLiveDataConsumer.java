/*
 * Rx error handler for BannerListViewModel's load: logs the throwable and stores an ErrorResource
 * wrapping it in the LiveData given at construction.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
public final class ErrorToLiveDataConsumer<T> implements Consumer<Throwable> {

    public ErrorToLiveDataConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        // The log tag is the class name of the LiveData object itself.
        Logger.error(throwable, liveData.getClass().getName());
        ViewUtils.updateValue(liveData, new ErrorResource<>(throwable));
    }

    public final MutableLiveData liveData;
}
