/*
 * Loads the hot symbol list into whichever LiveData is passed to bindResult and keeps at most five
 * entries. The chain calls the transaction service, unwraps the API result with mapToData, routes
 * it through RxCache under a fixed key with a string-list type, unwraps the CacheResult, trims the
 * list with TopFiveMapper and applies the app schedulers. HotSymbolLoadSetter and
 * HotSymbolLoadErrorConsumer write values and errors into that LiveData, and the subscription
 * joins the inherited disposables.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.StringListTypeToken;
import app.kline2.TransactionDataHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class HotSymbolLoader extends NetworkAwareViewModel {

    public final TransactionDataHolder transactionRepository;
    public final SchedulerPair appSchedulers;

    public HotSymbolLoader(TransactionDataHolder transactionRepository, SchedulerPair appSchedulers) {
        super();
        // Both dependencies are required; a null one fails the Kotlin parameter check before any
        // field is set.
        if (transactionRepository == null) {
            Intrinsics.checkNotNullParameter(null, "transactionRepository");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }

        this.transactionRepository = transactionRepository;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public void bindResult(MutableLiveData mutableLiveResult) {
        // The target LiveData is required; a null one fails the Kotlin parameter check.
        if(mutableLiveResult == null){
            Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        }
        TransactionDataHolder repository = transactionRepository;
        // The condition compares null with Boolean.TRUE, which are never equal, so
        // CacheAndRemoteStrategy is the policy that is used.
        com.zchu.rxcache.stategy.IObservableStrategy cachePolicy = Intrinsics.areEqual(null, Boolean.TRUE) ? new com.zchu.rxcache.stategy.FirstRemoteStrategy() : new com.zchu.rxcache.stategy.CacheAndRemoteStrategy();
        Observable request = ApiResultKt.mapToData(repository.transactionDataSource.transactionService.getHotSymbols());
        com.zchu.rxcache.RxCache rxCache = com.zchu.rxcache.RxCache.getDefault();
        Intrinsics.checkNotNullExpressionValue(rxCache, "RxCache.getDefault()");
        Type type = new StringListTypeToken().getType();
        Observable cached = request.compose(rxCache.transformObservable("TransactionRepository.fetchHotSymbolList", type, cachePolicy));
        Intrinsics.checkNotNullExpressionValue(cached, "this.compose<CacheResult…<T>() {}.type, strategy))");
        Observable data = cached.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
        Intrinsics.checkNotNullExpressionValue(data, "transactionDataSource\n  …ap(CacheResult.MapFunc())");
        // Trimming comes after the cache step, so the cache stores the whole list and only the
        // value that reaches the LiveData is cut to five.
        Observable topSymbols = data.map(TopFiveMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(topSymbols, "transactionRepository\n  …          }\n            }");
        Observable source = BigDecimalUtils.applySchedulers(topSymbols, appSchedulers);
        PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, mutableLiveResult);
        Disposable disposable = source.subscribe(new HotSymbolLoadSetter<>(mutableLiveResult), new HotSymbolLoadErrorConsumer<>(mutableLiveResult), Functions.EMPTY_ACTION);
        // Set after subscribe because the cancel action needs the returned Disposable; it disposes
        // it and writes a cancellation error.
        pending.onCancel = new HotSymbolLoadCancel(disposable, mutableLiveResult);
        addDisposable(disposable);
    }
}
