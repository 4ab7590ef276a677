/*
 * Keeps per-coin trading configs in memory and hands them out as LiveData. fetchCoinConfigs starts
 * at most one load at a time. It calls fetchCoinConfigMap, which either re-emits the cached map or
 * requests the list from the trade service, builds a coin-type map, stores it in coinConfigMap and
 * notifies the weakly held listener. ConfigsHandler then pushes each config into the per-coin
 * MutableLiveData in liveDataMap, and both handlers clear fetchTask so a later call can start
 * again. observeCoinConfig hands out a coin's LiveData and starts a fetch whenever that LiveData
 * has no value yet.
 */
package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;

import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CoinConfigCache {
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Null until the first successful load; after that it is replaced whole rather than edited, so
     * readers on other threads see either no map or a complete one.
     */
    public volatile HashMap<String, CoinConfig> coinConfigMap;
    public final HashMap<String, MutableLiveData<CoinConfig>> liveDataMap;
    /**
     * Held weakly, so a callback whose referent has been collected is simply skipped; it runs only
     * after a fresh network load, not when the cached map is re-emitted.
     */
    public WeakReference<Function1<CoinConfigCache, Unit>> listener;
    public Disposable fetchTask;

    public CoinConfigCache(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.liveDataMap = new HashMap<>();
    }

    public final CoinConfig getCoinConfig(String coin) {
        CoinConfig coinConfig = null;
        if (coin == null) {
            Intrinsics.checkNotNullParameter(null, "coin");
            throw null;
        }
        // Reads the field once into a local so a concurrent replacement cannot swap the map
        // between the null check and the lookup; gives null before the first load or for an
        // unknown coin.
        HashMap<String, CoinConfig> hashMap = this.coinConfigMap;
        if (hashMap != null) {
            coinConfig = hashMap.get(coin);
        }
        return coinConfig;
    }

    public final Observable<Map<String, CoinConfig>> fetchCoinConfigMap() {
        Observable<Map<String, CoinConfig>> l;
        String str;
        // A cached map short-circuits the network, so configs are not reloaded once a load has
        // succeeded.
        if (this.coinConfigMap != null) {
            l = Observable.just(this.coinConfigMap);
            str = "Observable.just(coinConfigMap)";
        } else {
            l = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.transactionDataSource.transactionService.getCoinConfigList()), this.appSchedulers).map(new Function<List<CoinConfig>, Map<String, CoinConfig>>() {
                @Override
                public final Map<String, CoinConfig> apply(List<CoinConfig> list) {
                    // Keyed by coin type; if the server returns two configs with the same type,
                    // the later one in the list wins.
                    final HashMap<String, CoinConfig> hashMap = new HashMap<>();
                    for (final CoinConfig coinConfig : list) {
                        hashMap.put(coinConfig.getCoinType(), coinConfig);
                    }
                    // The map is stored before the listener runs, so a listener that calls
                    // getCoinConfig already sees the new data.
                    CoinConfigCache.this.coinConfigMap = hashMap;
                    final WeakReference<Function1<CoinConfigCache, Unit>> listener = CoinConfigCache.this.listener;
                    if (listener != null) {
                        final Function1<CoinConfigCache, Unit> function = listener.get();
                        if (function != null) {
                            final Unit result = function.invoke(CoinConfigCache.this);
                        }
                    }
                    return hashMap;
                }
            });
            str = "transactionDataSource\n  …hashMap\n                }";
        }
        Intrinsics.checkNotNullExpressionValue(l, str);
        return l;
    }

    public final LiveData<CoinConfig> observeCoinConfig(final String coin) {
        final LiveData<CoinConfig> liveDataFor;
        if (coin != null) {
            liveDataFor = liveDataFor(coin);
            // An empty LiveData means no load has delivered this coin yet, so a fetch is
            // requested; fetchCoinConfigs ignores the call if one is already running.
            if (liveDataFor.getValue() == null) {
                this.fetchCoinConfigs();
            }
            return liveDataFor;
        }
        Intrinsics.checkNotNullParameter(null, "coin");
        throw null;
    }

    public final LiveData<CoinConfig> liveDataFor(final String coin) {
        if (coin == null) {
            Intrinsics.checkNotNullParameter(null, "coin");
            throw null;
        }
        final HashMap<String, MutableLiveData<CoinConfig>> liveDataMap = this.liveDataMap;
        MutableLiveData<CoinConfig> value = liveDataMap.get(coin);
        if (value == null) {
            value = new MutableLiveData<CoinConfig>();
            liveDataMap.put(coin, value);
        }
        return value;
    }

    public final void fetchCoinConfigs() {
        final Disposable fetchTask = this.fetchTask;
        // Either a null handle or a disposed one lets a new load start.
        if (fetchTask == null || fetchTask.isDisposed()) {
            final Observable<Map<String, CoinConfig>> fetchCoinConfigMap = this.fetchCoinConfigMap();
            final ConfigsHandler configsHandler = new ConfigsHandler();
            final ConfigErrorHandler configErrorHandler = new ConfigErrorHandler();
            this.fetchTask = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(fetchCoinConfigMap, configErrorHandler, () -> kotlin.Unit.INSTANCE, configsHandler);
        }
    }

    public final class ConfigErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public ConfigErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            if (th != null) {
                com.orhanobut.logger.Logger.e(th, "FetchSymbolConfigTask");
                // Only the task is reset; LiveData values are left as they were, and coins never
                // loaded stay empty until another fetch succeeds.
                CoinConfigCache.this.fetchTask = null;
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public final class ConfigsHandler extends Lambda<Unit> implements Function1<Map<String, ? extends CoinConfig>, Unit> {
        public ConfigsHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Map<String, ? extends CoinConfig> map) {
            CoinConfig value;
            if (map == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Every coin in the result gets a value, including coins nobody has asked for yet, so
            // a later observeCoinConfig finds a filled LiveData and skips the fetch.
            for (final Map.Entry<String, ? extends CoinConfig> entry : map.entrySet()) {
                final String key = entry.getKey();
                final HashMap<String, MutableLiveData<CoinConfig>> liveDataMap = CoinConfigCache.this.liveDataMap;
                MutableLiveData<CoinConfig> liveData = liveDataMap.get(key);
                if (liveData == null) {
                    liveData = new MutableLiveData<CoinConfig>();
                    liveDataMap.put(key, liveData);
                }
                value = entry.getValue();
                liveData.setValue(value);
            }
            CoinConfigCache.this.fetchTask = null;
            return Unit.INSTANCE;
        }
    }

    /** The spot form's names: a coin's config (loaded when missing), and the cached one. */
    public final LiveData<CoinConfig> loadCoinConfig(String coin) {
        return observeCoinConfig(coin);
    }

    /**
     * Unlike loadCoinConfig this never starts a fetch, so the LiveData stays empty until some
     * other call loads the configs.
     */
    public final LiveData<CoinConfig> coinConfig(String coin) {
        return liveDataFor(coin);
    }
}
