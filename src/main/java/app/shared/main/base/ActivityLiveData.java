package app.shared.main.base;

import androidx.lifecycle.LiveData;

import app.base.BaseApplication;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The device's network connectivity as LiveData (MainActivity observes it for the lifetime of the
 * process; NetworkStateObserver reloads the shared data sources on CONNECTED). It listens while it
 * has an active observer and holds the last state read.
 */
public final class ActivityLiveData extends LiveData<Connectivity> {
    public static final ActivityLiveData INSTANCE = new ActivityLiveData();

    private Disposable subscription;

    private ActivityLiveData() {
    }

    @Override
    protected void onActive() {
        subscription = ReactiveNetwork.observeNetworkConnectivity(BaseApplication.instance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setValue);
    }

    @Override
    protected void onInactive() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
