/*
 * Loads two lists for an account type, its coin types and its asset change types, each into its
 * own LiveData of Resource. Both loaders follow the same sequence. They build the Observable,
 * apply the scheduler pair and set the LiveData to loading. They then subscribe with a value
 * consumer and an error consumer bound to that LiveData, attach a cancel action holding the
 * Disposable to the loading state, and add the Disposable to the base class. assets and coinTypes
 * point at the same LiveData, so loadAssets and loadCoinTypes feed both names.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetChangeType;
import io.bithumb.android.model.remote.CoinType;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

public final class AssetListViewModel extends app.ui.rx.ViewModelDisposables {
    public final AssetsRepository AssetsRepository;
    public final SchedulerPair SchedulerPair;
    public final MutableLiveData<app.ui.resource.Resource<List<CoinType>>> _CoinTypes;
    public final MutableLiveData<app.ui.resource.Resource<List<AssetChangeType>>> _AssetChangeType;
    /** The coin types of an account, under the name the deposit screen reads. */
    public final MutableLiveData<app.ui.resource.Resource<List<CoinType>>> assets;
    /** The coin types and change types, as the records page reads them. */
    public final MutableLiveData<app.ui.resource.Resource<List<CoinType>>> coinTypes;
    /**
     * Same object as _AssetChangeType, filled by loadAssetChangeTypes.
     */
    public final MutableLiveData<app.ui.resource.Resource<List<AssetChangeType>>> assetChangeTypes;

    public AssetListViewModel(AssetsRepository AssetsRepository, SchedulerPair SchedulerPair) {
        this.AssetsRepository = AssetsRepository;
        this.SchedulerPair = SchedulerPair;
        this._CoinTypes = new MutableLiveData<>();
        this._AssetChangeType = new MutableLiveData<>();
        this.assets = this._CoinTypes;
        this.coinTypes = this._CoinTypes;
        this.assetChangeTypes = this._AssetChangeType;
    }

    /** Loads the coin types of an account (the deposit screen's name for loadCoinTypes). */
    public final void loadAssets(String assetType) {
        loadCoinTypes(assetType);
    }

    public final void loadCoinTypes(String assetType) {
        // The repository method supplies the coin type stream as is, whereas loadAssetChangeTypes
        // calls the service and unwraps the result with mapToData itself.
        Observable observable = app.util.BigDecimalUtils.applySchedulers(this.AssetsRepository.getCoinTypes(assetType), this.SchedulerPair);
        MutableLiveData liveData = this._CoinTypes;
        // loading state whose action cancels the request
        app.ui.resource.PendingResult loading = app.util.ResourceLiveDataKt.setLoading(liveData);
        // A fresh request each call; an earlier one still in flight keeps running, so the last
        // response to arrive decides what _CoinTypes shows.
        Disposable disposable = observable.subscribe(new TypedValueConsumer<>(liveData), new TypedErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        loading.onCancel = new TypedCancelAction(disposable, liveData);
        addDisposable(disposable);
    }

    public final void loadAssetChangeTypes(String assetType) {
        Observable observable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.AssetsRepository.assetsService.getWalletChangeTypes(assetType)), this.SchedulerPair);
        MutableLiveData liveData = this._AssetChangeType;
        // The loading state is set before subscribing, so even an emission delivered during
        // subscribe is written after it.
        app.ui.resource.PendingResult loading = app.util.ResourceLiveDataKt.setLoading(liveData);
        Disposable disposable = observable.subscribe(new ChangeTypeValueConsumer<>(liveData), new ChangeTypeErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        // TypedCancelAction, ChangeTypeCancelAction and CoinTransferCancelAction behave alike and
        // differ only in which loader creates them.
        loading.onCancel = new ChangeTypeCancelAction(disposable, liveData);
        addDisposable(disposable);
    }
}
