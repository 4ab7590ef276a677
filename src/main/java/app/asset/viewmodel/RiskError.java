package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

// Define a custom consumer for handling errors from a disposable subscription
public final class RiskError<T> implements Consumer<Throwable> {
  /**
   * Receives both request failures and, through RiskCancel, the cancellation error.
   */
  public final MutableLiveData liveData; // Holds the live data

  // Constructor for the RiskError class
  public RiskError(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  // Consume method for the consumer interface
  @Override
  public final void accept(Throwable throwable) {
    // Log error using the Logger class
    Logger.logError(throwable, liveData.getClass().getName());

    // Post an error resource to the live data
    ViewUtils.postValue(liveData, new ErrorResource<>(throwable));
  }
}
