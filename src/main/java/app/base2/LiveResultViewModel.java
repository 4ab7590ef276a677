package app.base2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;


/**
 * A {@link NetworkAwareViewModel} that delivers its result only once it is ready
 * <p>
 * Readiness is taken from:
 * + {@link #isReady isReady}
 * + {@link #getReadyLiveData readyState}
 *
 * @see NetworkAwareViewModel
 */
public abstract class LiveResultViewModel<T> extends NetworkAwareViewModel<T> {

  /**
   * Delivers the result into the live data from {@link NetworkAwareViewModel#resultLiveData}
   */
  public abstract void deliverResult(MutableLiveData<app.ui.resource.Resource<T>> liveData);

  /**
   * Whether the data is ready right away
   */
  public abstract boolean isReady();

  /**
   * Creates the live data that signals readiness.
   */
  public abstract LiveData<Boolean> createReadyLiveData();

  /**
   * Called before the result is delivered or reset, and when cleared.
   *
   * @see #createReadyLiveData
   */
  public void onReady() {
  }

  /**
   * A livedata contains the readiness signal
   */
  public final LiveData<Boolean> getReadyLiveData() {
    return (LiveData<Boolean>) readyState.getValue();
  }

  /**
   * Created on first access. The availability observer is attached at that moment and stays until
   * onCleared.
   */
  public final Lazy readyState = kotlin.LazyKt.lazy(new Function0<LiveData<Boolean>>() {
    @Override public LiveData<Boolean> invoke() {
      LiveData<Boolean> liveData = createReadyLiveData();
      liveData.observeForever(availabilityObserver);
      return liveData;
    }
  });

  /**
   * Delivers the result once the ready signal arrives
   */
  public final Observer deferredObserver = new Observer() {
    // Fires once: after the first true value it detaches, so a later true does not deliver twice.
    @Override public void onChanged(Object isReady) {
      if (Boolean.TRUE.equals(isReady)) {
        onReady();
        deliverResult(resultLiveData);
        getReadyLiveData().removeObserver(this);
      }
    }
  };

  /**
   * Observes the ready signal for the whole lifetime of the view model
   */
  public final Observer availabilityObserver = new Observer() {
    // Runs before a pending deferred delivery; every true signal resets resultLiveData through t0
    // with null, so the next bind starts fresh.
    @Override public void onChanged(Object isReady) {
      if (Boolean.TRUE.equals(isReady)) {
        onReady();
        app.util.FormatUtils.postLoading(null, 1, resultLiveData);
      }
    }
  };

  @Override public void onCleared() {
    super.onCleared();
    // Getting the ready live data here creates it if nothing has read it yet.
    onReady();
    getReadyLiveData().removeObserver(availabilityObserver);
  }

  @Override public final void bindResult(final MutableLiveData<app.ui.resource.Resource<T>> mutableLiveResult) {
    if (isReady()) {
      onReady();
      deliverResult(mutableLiveResult);
    } else {
      // The deferred observer is removed only when true arrives, after availabilityObserver
      // fires.
      getReadyLiveData().observeForever(deferredObserver);
    }
  }
}
