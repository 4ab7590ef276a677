/*
 * Fetches how much of one coin can be moved between two account kinds and publishes it as a
 * Resource on a LiveData that the screen observes. loadCoinTransferCount builds the request
 * through the repository's service and unwraps the API result with mapToData. It applies the
 * scheduler pair, marks the LiveData as loading, and subscribes with ValueConsumer and
 * ErrorConsumer. The returned Disposable goes to the base class and also to a
 * CoinTransferCancelAction set on the loading state. transferInfo is the same object as
 * _AssetCoinTransferCount, and submitResult and transferResult share one LiveDataResult, so a post
 * to either name reaches observers of both.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinTransferCount;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;

public final class AssetCoinTransferViewModel extends app.ui.rx.ViewModelDisposables {
    public final AssetsRepository AssetsRepository;
    public final SchedulerPair SchedulerPair;
    /**
     * Holds the loading, success or error state for the transferable amount; loadCoinTransferCount
     * and the consumers it creates write to it.
     */
    public final MutableLiveData<app.ui.resource.Resource<AssetCoinTransferCount>> _AssetCoinTransferCount;
    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> LiveDataResult;
    /** The names the transfer screen reads: the coin's transferable amount and the transfer's outcome. */
    public final MutableLiveData<app.ui.resource.Resource<AssetCoinTransferCount>> transferInfo;
    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> submitResult;
    public final app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> transferResult;

    public AssetCoinTransferViewModel(AssetsRepository AssetsRepository, SchedulerPair SchedulerPair) {
        this.AssetsRepository = AssetsRepository;
        this.SchedulerPair = SchedulerPair;
        // these two instances are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        this._AssetCoinTransferCount = new MutableLiveData<>();
        this.LiveDataResult = new app.ui.livedata.LiveDataResult<>();
        this.transferInfo = this._AssetCoinTransferCount;
        this.submitResult = this.LiveDataResult;
        this.transferResult = this.LiveDataResult;
    }

    public final void loadCoinTransferCount(String coinType, String fromType, String toType) {
        // mapToData runs before the schedulers are applied, so the value that reaches
        // ValueConsumer is what gets stored as the success data.
        Observable observable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.AssetsRepository.assetsService.getInsideTransferAsset(coinType, fromType, toType)), this.SchedulerPair);
        MutableLiveData liveData = this._AssetCoinTransferCount;
        // loading state whose action cancels the request
        app.ui.resource.PendingResult loading = app.util.ResourceLiveDataKt.setLoading(liveData);
        // Each call starts a new request and does not dispose a previous one still running, so two
        // responses may land on the LiveData in whichever order they arrive.
        Disposable disposable = observable.subscribe(new ValueConsumer<>(liveData), new ErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        // The cancel action is attached after subscribing because it needs the Disposable that
        // subscribe returns; invoking it disposes the request and replaces the loading state with
        // a cancellation error.
        loading.onCancel = new CoinTransferCancelAction(disposable, liveData);
        // Registered with the base class's disposables, so the request is tracked there even when
        // nobody cancels it.
        addDisposable(disposable);
    }

    /** Loads the coin's transferable amount (the transfer screen's name for loadCoinTransferCount). */
    public final void loadTransferInfo(String coinType, String fromType, String toType) {
        loadCoinTransferCount(coinType, fromType, toType);
    }

    public final AssetsRepository getRepository() {
        return AssetsRepository;
    }

    public final SchedulerPair getSchedulerProvider() {
        return SchedulerPair;
    }
}
