/*
 * Error consumer for the order request: it logs the throwable under the live data's runtime class
 * name, then posts an ErrorResource wrapping it to that live data.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderError<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public OrderError(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable th) {
        Logger.logError(th, this.liveData.getClass().getName());
        ViewUtils.postValue(this.liveData, new ErrorResource<>(th));
    }
}
