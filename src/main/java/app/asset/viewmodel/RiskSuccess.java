package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

// Define a custom consumer for posting the result to a live data object
public final class RiskSuccess<T> implements Consumer<T> {
  /**
   * In loadSimplexRisk this is simplexRiskData.
   */
  public final MutableLiveData liveData; // Holds the live data

  // Constructor for the RiskSuccess class
  public RiskSuccess(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  // Consume method for the consumer interface
  @Override
  public final void accept(T s) {
    // Post the result to the live data object
    app.util.ResourceLiveDataKt.setSuccess(this.liveData, s);
  }
}
