/*
 * Rx error handler for NoticeViewModel's load: logs the throwable, then stores an ErrorResource
 * holding it in the LiveData so observers see the failure.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
public final class ErrorResultPoster<T> implements Consumer<Throwable> {

    public final MutableLiveData liveData;

    public ErrorResultPoster(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        // The log tag is the LiveData object's class name, not the owning view model's.
        Logger.error(throwable, this.liveData.getClass().getName());
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(throwable));
    }
}
