/*
 * Error consumer for the single-string request: it logs the error, then posts an ErrorResource
 * wrapping it to the given live data.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class StringDataError<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public StringDataError(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable error) {
        // The tag is the live data's runtime class name, not the view model's.
        Logger.logError(error, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        ViewUtils.postValue(mutableLiveData, new ErrorResource(error));
    }
}
