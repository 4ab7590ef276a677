package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

// Define a custom consumer for handling errors from a disposable subscription
public final class AdListError<T> implements Consumer<Throwable> {
    /**
     * Receives both the error and, through AdListCancel, the cancellation result.
     */
    public final MutableLiveData liveData; // Holds the live data

    // Constructor for the AdListError class
    public AdListError(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    // Consume method for the consumer interface
    @Override
    public void accept(Throwable throwable) {
        // Log error using the Logger class
        Logger.logError(throwable, liveData.getClass().getName());

        // Post an error resource to the live data
        ViewUtils.postValue(liveData, new ErrorResource<>(throwable));
    }
}
