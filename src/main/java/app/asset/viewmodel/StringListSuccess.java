package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

// Define a custom consumer for posting the result to a live data object
public final class StringListSuccess<T> implements Consumer<T> {
  /**
   * In loadStringList this is stringListData.
   */
  public final MutableLiveData liveData; // Holds the live data

  // Constructor for the StringListSuccess class
  public StringListSuccess(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  // Consume method for the consumer interface
  @Override
  public final void accept(T list) {
    // Post the result to the live data object
    app.util.ResourceLiveDataKt.setSuccess(liveData, list);
  }
}
