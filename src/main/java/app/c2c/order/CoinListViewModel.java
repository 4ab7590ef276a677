/*
 * Holds a repository and scheduler pair with coinListLiveData. That field carries the coin list
 * wrapped in a Resource, so a list result or an error reaches observers through the same field.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.remote.C2CCoinListBean;

import java.util.List;

import app.concurrent.dispatch.SchedulerPair;
import app.repository.C2CRepository;
import lib.resource.Resource;
import app.ui.rx.ViewModelDisposables;

public final class CoinListViewModel extends ViewModelDisposables {
    public final C2CRepository repository;
    public final SchedulerPair schedulers;
    /**
     * Typed as Resource so one field can hold either a successful list or an ErrorResource.
     */
    public final MutableLiveData<Resource<List<C2CCoinListBean>>> coinListLiveData = new MutableLiveData<>();

    public CoinListViewModel(C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        this.repository = c2CRepository;
        this.schedulers = schedulerPair;
    }
}
