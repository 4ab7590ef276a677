/*
 * View model for the asset screens that holds one Resource LiveData per request and fills it from
 * AssetsRepository calls run through RxJava. Each load posts a loading PendingResult, subscribes
 * on the app schedulers and writes the success or error to the same LiveData. It also stores a
 * cancel action on the PendingResult that disposes the request. Every subscription is handed to
 * addDisposable of the base class. tickerData and assetsData are second names for the tickers and
 * balances LiveData objects, not separate streams.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetAccountBean;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.AssetTransferCoinType;
import io.bithumb.android.model.stream.TradeTicker;

import java.math.BigDecimal;
import java.util.List;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsViewModel2 extends app.ui.rx.ViewModelDisposables {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<app.ui.resource.Resource<List<AssetListBean>>> assetList;
    public final MutableLiveData<app.ui.resource.Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> balances;
    /** The same balances, as AssetsStateObserver reads them. */
    public MutableLiveData<app.ui.resource.Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> assetsData;
    public final MutableLiveData<app.ui.resource.Resource<AssetAccountBean>> account;
    public final MutableLiveData<app.ui.resource.Resource<List<Pair<AssetListBean, AssetCoinConfig>>>> assetsWithConfig;
    public final MutableLiveData<app.ui.resource.Resource<List<TradeTicker>>> tickers;
    /** The tickers under the name the coin detail's trading button reads. */
    public MutableLiveData<app.ui.resource.Resource<List<TradeTicker>>> tickerData;
    public final MutableLiveData<app.ui.resource.Resource<List<AssetTransferCoinType>>> transferTypes;

    /**
     * Loads the asset list of one account type into assetList. assetType must not be null;
     * obtainServiceId is passed through unchecked and may be null.
     */
    public final void loadAssetList(String assetType, String obtainServiceId) {
        if (assetType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetType");
            throw null;
        }
        io.reactivex.rxjava3.core.Observable request = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getAssetList(assetType, obtainServiceId)), this.appSchedulers);
        MutableLiveData<app.ui.resource.Resource<List<AssetListBean>>> assetList = this.assetList;
        // Loading is posted before subscribing, so any result the subscription delivers comes
        // after it and is not overwritten. The returned PendingResult is the object whose onCancel
        // is filled in below.
        app.ui.resource.PendingResult pendingResult = app.util.ResourceLiveDataKt.setLoading(assetList);
        Disposable disposable = request.subscribe(new AssetListValueConsumer<>(assetList), new AssetListErrorConsumer<>(assetList), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // onCancel can only be set after subscribe, because the cancel action needs the
        // Disposable. A cancel disposes the request and posts a CancellationException error.
        pendingResult.onCancel = new AssetListCancelAction(disposable, assetList);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }

    /**
     * Loads the coin types offered for a transfer between two account types into transferTypes. A
     * null for either argument throws before any request is made.
     */
    public final void loadTransferTypes(String fromType, String toType) {
        if (fromType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fromType");
            throw null;
        } else if (toType != null) {
            io.reactivex.rxjava3.core.Observable request = app.util.BigDecimalUtils.applySchedulers(this.assetsDataSource.getAssetTransferCoinTypes(fromType, toType), this.appSchedulers);
            MutableLiveData<app.ui.resource.Resource<List<AssetTransferCoinType>>> transferTypes2 = this.transferTypes;
            app.ui.resource.PendingResult pendingResult = app.util.ResourceLiveDataKt.setLoading(transferTypes2);
            Disposable disposable = request.subscribe(new TransferTypesValueConsumer<>(transferTypes2), new TransferTypesErrorConsumer<>(transferTypes2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            pendingResult.onCancel = new TransferTypesCancelAction(disposable, transferTypes2);
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            addDisposable(disposable);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "toType");
            throw null;
        }
    }

    /**
     * Loads tickers for the given symbol and market into tickers, which tickerData also exposes.
     * Neither argument is checked for null here.
     */
    public final void loadTickers(String symbol, String market) {
        io.reactivex.rxjava3.core.Observable request = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getTickers(symbol, market)), this.appSchedulers);
        MutableLiveData<app.ui.resource.Resource<List<TradeTicker>>> tickers2 = this.tickers;
        app.ui.resource.PendingResult pendingResult = app.util.ResourceLiveDataKt.setLoading(tickers2);
        Disposable disposable = request.subscribe(new TickersValueConsumer<>(tickers2), new TickersErrorConsumer<>(tickers2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        pendingResult.onCancel = new TickersCancelAction(disposable, tickers2);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        addDisposable(disposable);
    }

    /**
     * Both dependencies are required; a null for either throws before any field is set.
     */
    public AssetsViewModel2(AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
            MutableLiveData<app.ui.resource.Resource<List<Pair<AssetListBean, AssetCoinConfig>>>> mutableLiveData = new MutableLiveData<>();
            this.assetsWithConfig = mutableLiveData;
            MutableLiveData<app.ui.resource.Resource<AssetAccountBean>> mutableLiveData2 = new MutableLiveData<>();
            this.account = mutableLiveData2;
            MutableLiveData<app.ui.resource.Resource<List<AssetListBean>>> mutableLiveData3 = new MutableLiveData<>();
            this.assetList = mutableLiveData3;
            MutableLiveData<app.ui.resource.Resource<List<TradeTicker>>> mutableLiveData4 = new MutableLiveData<>();
            this.tickers = mutableLiveData4;
            // tickerData is given the same LiveData instance, so values set on tickers reach its
            // observers. Because the field is not final, reassigning it would break that link.
            this.tickerData = mutableLiveData4;
            MutableLiveData<app.ui.resource.Resource<List<AssetTransferCoinType>>> mutableLiveData5 = new MutableLiveData<>();
            this.transferTypes = mutableLiveData5;
            new MutableLiveData<>();
            MutableLiveData<app.ui.resource.Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> mutableLiveData7 = new MutableLiveData<>();
            this.balances = mutableLiveData7;
            // assetsData likewise shares the balances instance and stays in step only while
            // assetsData is not reassigned.
            this.assetsData = mutableLiveData7;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    /** Loads the account totals (the estimated BTC value) into account. */
    public final void getAccount() {
        load(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getAssetAccount()), this.account);
    }

    /** Loads the assets of one account type, each paired with its coin config, into assetsWithConfig. */
    public final void queryAssetsWithConfig(String assetType) {
        // obtainServiceId is passed as null for this call.
        io.reactivex.rxjava3.core.Observable<List<AssetListBean>> assets = ApiResultKt.mapToData(this.assetsDataSource.assetsService.getAssetList(assetType, null));
        // zipWith waits for both the asset list and the coin configs and pairs their first
        // emissions through AssetConfigCombiner. If either request fails, the whole load fails.
        load(assets.zipWith(this.assetsDataSource.getAssetCoinConfigs(), new AssetConfigCombiner<>()), this.assetsWithConfig);
    }

    /** Posts loading, then the result or the error, of one request; cancelling the load disposes it. */
    private <T> void load(io.reactivex.rxjava3.core.Observable request, MutableLiveData<app.ui.resource.Resource<T>> liveData) {
        app.ui.resource.PendingResult<T> pending = app.util.ResourceLiveDataKt.setLoading(liveData);
        // Values and errors go straight to setSuccess and setError, so unlike the named error
        // consumers, errors are not logged here.
        Disposable disposable = app.util.BigDecimalUtils.applySchedulers((io.reactivex.rxjava3.core.Observable<T>) request, this.appSchedulers)
                .subscribe(value -> app.util.ResourceLiveDataKt.setSuccess(liveData, value), error -> app.util.ResourceLiveDataKt.setError(liveData, error));
        // Cancelling here only disposes the request; unlike the named cancel actions, it posts no
        // CancellationException to the LiveData.
        pending.onCancel = () -> { disposable.dispose(); return kotlin.Unit.INSTANCE; };
        addDisposable(disposable);
    }

    /** The related-platform balances (coin and amount, with the coin config), as AssetsFragment3 reads them. */
    public final MutableLiveData<app.ui.resource.Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> getBalances() {
        return this.balances;
    }
}
