/*
 * Loads the market types into marketTypes, a LiveData of Resource-wrapped lists. fetchMarketTypes
 * takes the request from the repository's transaction service and maps it to its data. It caches
 * the request through RxCache, unwraps the cache results and applies the schedulers. It then
 * subscribes with consumers that write success or error into marketTypes. A pending holder is
 * attached to the LiveData before subscribing, and the cancel action and disposable registration
 * are added after it.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.kline2.MarketTypeListToken;
import app.kline2.TransactionDataHolder;

import app.ui.rx.ViewModelDisposables;

import app.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.MarketType;

import java.lang.reflect.Type;
import java.util.List;

import app.concurrent.dispatch.SchedulerPair;

import app.ui.resource.PendingResult;
import app.ui.resource.Resource;

import app.util.BigDecimalUtils;

public final class MarketTypeViewModel extends ViewModelDisposables {

  public final TransactionDataHolder repository;

  public final SchedulerPair schedulers;

  public final MutableLiveData<Resource<List<MarketType>>> marketTypes;

  public final void fetchMarketTypes(boolean forceUpdate) {
    TransactionDataHolder repository = this.repository;
    // forceUpdate picks FirstRemoteStrategy. Otherwise CacheAndRemoteStrategy is used with the
    // same cache key.
    com.zchu.rxcache.stategy.IObservableStrategy stragety = forceUpdate ? new com.zchu.rxcache.stategy.FirstRemoteStrategy() : new com.zchu.rxcache.stategy.CacheAndRemoteStrategy();
    Observable sourceObservable = ApiResultKt.mapToData(repository.transactionDataSource.transactionService.getMarketTypes());
    com.zchu.rxcache.RxCache rxCache = com.zchu.rxcache.RxCache.getDefault();
    // The type token tells RxCache the generic list type under which the response is stored and
    // read back.
    Type type = new MarketTypeListToken().getType();
    // cache the response under a fixed key with the chosen strategy
    Observable cachedObservable = sourceObservable.compose(
        rxCache.transformObservable("TransactionRepository.fetchMarketTypes", type, stragety));
    // MapFunc turns each CacheResult into the data it carries, so the consumers receive the list
    // itself.
    Observable dataObservable = cachedObservable.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
    Observable responseObservable = BigDecimalUtils.applySchedulers(dataObservable, this.schedulers);
    MutableLiveData<Resource<List<MarketType>>> liveData = this.marketTypes;
    // Attached before subscribing, so the LiveData holds this pending result while the request
    // runs.
    PendingResult pendingResult = FormatUtils.attachEmptyHolder(null, 1, liveData);
    MarketTypeSuccessConsumer successConsumer = new MarketTypeSuccessConsumer<>(liveData);
    MarketTypeErrorConsumer errorConsumer = new MarketTypeErrorConsumer<>(liveData);
    Disposable disposable = responseObservable.subscribe(
        successConsumer,
        errorConsumer,
        Functions.EMPTY_ACTION
    );
    // Set only after subscribe returns, because the Disposable the cancel action disposes exists
    // only then.
    pendingResult.cancelAction = new MarketTypeCancelAction(disposable, liveData);
    // Also registered with the view model's disposables, as well as held by the cancel action.
    this.addDisposable(disposable);
  }

  public MarketTypeViewModel(TransactionDataHolder repository, SchedulerPair schedulers) {
    super();
    this.repository = repository;
    this.schedulers = schedulers;
    this.marketTypes = new MutableLiveData<>();
  }
}
