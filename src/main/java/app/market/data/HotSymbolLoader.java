package app.market.data;

import androidx.lifecycle.MutableLiveData;

import com.android.tools.r8.GeneratedOutlineSupport;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.StringListTypeToken;
import app.kline2.TransactionDataHolder;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads hot symbols through the response cache and posts at most five of them.
 */
public final class HotSymbolLoader extends NetworkAwareViewModel {

    public final TransactionDataHolder transactionRepository;
    public final SchedulerPair appSchedulers;

    public HotSymbolLoader(TransactionDataHolder transactionRepository, SchedulerPair appSchedulers) {
        super();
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
        // A null target is rejected before any request is built.
        if(mutableLiveResult == null){
            Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        }
        TransactionDataHolder repository = transactionRepository;
        // The condition compares null with TRUE, so it is always false and the second policy is
        // always used.
        com.zchu.rxcache.stategy.IObservableStrategy cachePolicy = Intrinsics.areEqual(null, Boolean.TRUE) ? new com.zchu.rxcache.stategy.FirstRemoteStrategy() : new com.zchu.rxcache.stategy.FirstCacheStrategy();
        d.c.a.b.f request = ApiResultKt.mapToData(repository.transactionDataSource.apiService.fetchHotSymbolList());
        com.zchu.rxcache.RxCache rxCache = com.zchu.rxcache.RxCache.getDefault();
        Intrinsics.checkNotNullExpressionValue(rxCache, "RxCache.getDefault()");
        // The type describes the cached value as a list of strings.
        Type type = new StringListTypeToken().getType();
        // The string is the cache key; results stored under another key are not reused.
        d.c.a.b.f cached = request.d(rxCache.transformObservable("TransactionRepository.fetchHotSymbolList", type, cachePolicy));
        Intrinsics.checkNotNullExpressionValue(cached, "this.compose<CacheResult…<T>() {}.type, strategy))");
        d.c.a.b.f data = cached.m(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
        Intrinsics.checkNotNullExpressionValue(data, "transactionDataSource\n  …ap(CacheResult.MapFunc())");
        // Trimmed after the cache step, so the cache keeps the full list and only the posted value
        // is cut to five.
        d.c.a.b.f topSymbols = data.m(TopFiveMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(topSymbols, "transactionRepository\n  …          }\n            }");
        d.c.a.b.f source = BigDecimalUtils.applySchedulers(topSymbols, appSchedulers);
        PendingResult pending = GeneratedOutlineSupport.p0(null, 1, mutableLiveResult);
        // The subscription must exist before the cancel action is created, since that action
        // disposes it.
        Disposable disposable = source.t(new HotSymbolLoadSetter<>(mutableLiveResult), new HotSymbolLoadErrorConsumer<>(mutableLiveResult), Functions.c);
        // A cancel replaces the pending state with a CancellationException error.
        pending.onCancel = new HotSymbolLoadCancel(disposable, mutableLiveResult);
        // Also disposed with the view model.
        addDisposable(disposable);
    }
}
