/*
 * Base view model that ties result delivery to network connectivity. The constructor observes
 * resultLiveData forever and keeps the data of the latest Success in latestValue. observeNetwork
 * subscribes networkObserver to the shared NetworkState live data. A CONNECTED state makes
 * networkObserver call bindResult once and then unsubscribe itself. A null or any other state
 * calls onNetworkUnavailable and posts an ErrorResource wrapping UnknownHostException. onCleared
 * removes both observers.
 */
package app.base2;

import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.NetworkState;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import java.net.UnknownHostException;

import app.util.ViewUtils;

public abstract class NetworkAwareViewModel<T> extends app.ui.rx.ViewModelDisposables {

  public final MutableLiveData<app.ui.resource.Resource<T>> resultLiveData = new MutableLiveData<>();
  public final Observer<app.ui.resource.Resource<T>> resultObserver = new Observer<app.ui.resource.Resource<T>>() {
    @Override public void onChanged(app.ui.resource.Resource<T> resource) {
      if (resource instanceof app.ui.resource.Success) {
        latestValue = ((app.ui.resource.Success<T>) resource).data;
      }
    }
  };
  public T latestValue;
  public final Observer networkObserver = new Observer() {
    @Override public void onChanged(Object networkState) {
      Connectivity status = (Connectivity) networkState;
      if (status != null && status.state() == NetworkInfo.State.CONNECTED) {
        bindResult(resultLiveData);
        NetworkState.INSTANCE.getLiveData().removeObserver(this);
      } else {
        onNetworkUnavailable();
        ViewUtils.updateValue(resultLiveData, new app.ui.resource.ErrorResource<>(new UnknownHostException()));
      }
    }
  };

  /**
   * Binds the result into the given live data.
   */
  public abstract void bindResult(MutableLiveData<app.ui.resource.Resource<T>> result);

  public void onNetworkUnavailable() {
  }

  /**
   * Subscribes to network availability.
   */
  public final void observeNetwork() {
    LiveData<Connectivity> liveData = NetworkState.INSTANCE.getLiveData();
    // Removing before re-adding makes the new registration receive the current connectivity value
    // again, so a repeated call re-runs the check even if the observer was still attached.
    liveData.removeObserver(networkObserver);
    liveData.observeForever(networkObserver);
  }

  @Override public void onCleared() {
    super.onCleared();
    NetworkState.INSTANCE.getLiveData().removeObserver(networkObserver);
    resultLiveData.removeObserver(resultObserver);
  }

  public NetworkAwareViewModel() {
    resultLiveData.observeForever(resultObserver);
  }
}
