/*
 * Holds the loan account's data for the asset screens as LiveData of Resource: the account totals,
 * the loan totals and the per-coin loan list. loadLeverAssets hands its request to a
 * LeverAssetsObserver, which writes loading, success and error to LeverAssetListBean itself.
 * loadLeverAssetTotals sets loading first, subscribes with two lambdas and wires a cancel lambda
 * to the loading state. Several public fields alias the same objects: assetList and
 * leverAssetLists are LeverAssetListBean, assetTotals is AssetTotalBean, and repository and
 * schedulers are the constructor arguments.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetLeverTotalBean;
import io.bithumb.android.model.remote.AssetTotalBean;
import io.bithumb.android.model.remote.LeverAssetListBean;

import java.util.List;

public final class LeverAssetViewModel extends app.ui.rx.ViewModelDisposables {

    public final SchedulerPair SchedulerPair;
    public final AssetsRepository AssetsRepository;
    public final MutableLiveData<app.ui.resource.Resource<AssetTotalBean>> AssetTotalBean;
    public final MutableLiveData<app.ui.resource.Resource<AssetLeverTotalBean>> AssetLeverTotalBean;
    public final MutableLiveData<app.ui.resource.Resource<List<LeverAssetListBean>>> LeverAssetListBean;

    public LeverAssetViewModel(AssetsRepository AssetsRepository, SchedulerPair SchedulerPair) {
        this.AssetsRepository = AssetsRepository;
        this.SchedulerPair = SchedulerPair;
        this.AssetTotalBean = new MutableLiveData<>();
        this.AssetLeverTotalBean = new MutableLiveData<>();
        this.LeverAssetListBean = new MutableLiveData<>();
        // Assigned here though declared further down; constructor bodies run after all field
        // initializers, so these aliases hold the same objects wherever the fields sit.
        this.assetTotals = this.AssetTotalBean;
        this.repository = AssetsRepository;
        this.schedulers = SchedulerPair;
        this.assetList = this.LeverAssetListBean;
        this.leverAssetLists = this.LeverAssetListBean;
    }

    /** The loan list under the name the loan coin detail observes. */
    public final MutableLiveData<app.ui.resource.Resource<List<LeverAssetListBean>>> leverAssetLists;

    public final void loadLeverAssets(String accountType) {
        // No Disposable is kept here: LeverAssetsObserver adds it to the view model in onSubscribe
        // and also publishes every state of the request.
        app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.AssetsRepository.assetsService.getLeverAssetList(accountType)), this.SchedulerPair).subscribe(new LeverAssetsObserver(this));
    }

    /** The loan list and the loan totals, as the loan assets page reads them. */
    public final MutableLiveData<app.ui.resource.Resource<List<LeverAssetListBean>>> getLeverAssetLists() {
        // Returns the same object as assetList and leverAssetLists.
        return this.LeverAssetListBean;
    }

    public final MutableLiveData<app.ui.resource.Resource<AssetLeverTotalBean>> getLeverAssetTotals() {
        return this.AssetLeverTotalBean;
    }

    /** The account totals, repository and schedulers under the names AssetsFragment reads (set in the constructor). */
    public MutableLiveData<app.ui.resource.Resource<AssetTotalBean>> assetTotals;
    public AssetsRepository repository;
    public SchedulerPair schedulers;
    public MutableLiveData<app.ui.resource.Resource<List<LeverAssetListBean>>> assetList;

    /** Loads the loan account's totals (net assets, loan, interest, risk rate) into getLeverAssetTotals(). */
    public final void loadLeverAssetTotals() {
        MutableLiveData<app.ui.resource.Resource<AssetLeverTotalBean>> liveData = this.AssetLeverTotalBean;
        // The PendingResult from setLoading gets its onCancel below, once subscribe has returned
        // the Disposable it needs.
        app.ui.resource.PendingResult<AssetLeverTotalBean> pending = app.util.ResourceLiveDataKt.setLoading(liveData);
        io.reactivex.rxjava3.disposables.Disposable disposable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.AssetsRepository.assetsService.getLeverAssetInfo()), this.SchedulerPair)
                .subscribe(value -> app.util.ResourceLiveDataKt.setSuccess(liveData, value), error -> app.util.ResourceLiveDataKt.setError(liveData, error));
        // Unlike the cancel action classes, this lambda only disposes and writes nothing to the
        // LiveData.
        pending.onCancel = () -> { disposable.dispose(); return kotlin.Unit.INSTANCE; };
        addDisposable(disposable);
    }
}
