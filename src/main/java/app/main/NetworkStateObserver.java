package app.main;

import android.net.NetworkInfo;

import androidx.lifecycle.Observer;

import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.IpAddressMapper;
import app.agreement.NetworkNodeIpsManager;
import app.agreement.NodeIpErrorLogger;
import app.agreement.NodeIpsUpdateListener;
import app.agreement.RateMapRepository;
import app.account.remote.ErrorCodeCacheUpdater;
import app.account.remote.ErrorCodeLoadErrorHandler;
import app.account.remote.ErrorCodeMapType;
import app.account.remote.ErrorCodeRepository;
import app.account.remote.ResponseMapMapper;
import app.trading.watcher.TradingWatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import io.bithumb.android.model.remote.ApiResultKt;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import app.ui.rx.RetryPolicy;

import kotlin.jvm.internal.Reflection;

/**
 * Reacts to network state; only a transition to CONNECTED triggers work, other states and null are
 * ignored.
 */
public final class NetworkStateObserver<T> implements Observer<Connectivity> {
    public final MainViewModel viewModel;

    public NetworkStateObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Once the network is connected, reloads the data sources that depend on it.
    @Override
    public void onChanged(Connectivity networkStatus) {
        if (networkStatus != null && networkStatus.state() == NetworkInfo.State.CONNECTED) {
            Objects.requireNonNull(viewModel);
            NetworkNodeIpsManager nodeIpsManager = (NetworkNodeIpsManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(NetworkNodeIpsManager.class), null, null);
            // Node ips are fetched only once; a non-null list means they are already loaded.
            if (nodeIpsManager.currentNodeIps == null) {
                Observable mapped = ApiResultKt.mapToData(nodeIpsManager.basicDataSource.basicService.getCounterAddresses()).map(IpAddressMapper.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "basicDataSource\n        \u2026    map\n                }");
                // Retries up to 3 times with 5000 ms delay, then falls back to the default node
                // list instead of failing.
                Observable retried = app.util.BigDecimalUtils.applySchedulers(mapped, nodeIpsManager.appSchedulers).retryWhen(new RetryPolicy(3, 5000, null, 4));
                List defNodeIps = nodeIpsManager.defaultNodeIps;
                // The fallback list must be non-null or this throws before subscribing.
                Objects.requireNonNull(defNodeIps, "item is null");
                Observable withFallback = retried.onErrorReturnItem(defNodeIps);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(withFallback, "basicDataSource\n        \u2026rorReturnItem(defNodeIps)");
                // The disposable is kept so MainViewModel.onCleared can cancel it.
                nodeIpsManager.nodeDisposable = SubscribersKt.subscribeBy(withFallback, NodeIpErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, new NodeIpsUpdateListener(nodeIpsManager));
            }
            Objects.requireNonNull(viewModel);
            ((TradingWatcher) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null)).connect(false);
            Objects.requireNonNull(viewModel);
            ((CoinConfigCache) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null)).fetchCoinConfigs();
            Objects.requireNonNull(viewModel);
            ((RateMapRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, null)).refreshRateMap();
            Objects.requireNonNull(viewModel);
            ((CoinUnitRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), null, null)).fetchLegalRates(false);
            Objects.requireNonNull(viewModel);
            ErrorCodeRepository errorCodeRepository = (ErrorCodeRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorCodeRepository.class), null, null);
            Objects.requireNonNull(errorCodeRepository);
            // Error codes load once per process; skipped if already loaded or a load is still
            // running.
            if (ErrorCodeRepository.errorCodes == null) {
                Disposable loadTask = errorCodeRepository.session;
                // A finished or disposed task counts as absent, so a new load may start.
                if (loadTask == null || loadTask.isDisposed()) {
                    Observable request = errorCodeRepository.dataSource.basicService.getErrorCodes();
                    com.zchu.rxcache.RxCache rxCache = errorCodeRepository.cache;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rxCache, "rxCache");
                    // Serves from cache first with a 900000 ms (15 minute) timeout before going to
                    // the network.
                    com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy strategy = new com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy(900000L);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strategy, "CacheStrategy.firstCacheTimeout(900000)");
                    Type type = new ErrorCodeMapType().getType();
                    // The cache key string must stay stable or cached error codes will not be
                    // found.
                    Observable cached = request.compose(rxCache.transformObservable("ErrorCodeLoadTask.fetchErrorCodes", type, strategy));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cached, "this.compose<CacheResult\u2026<T>() {}.type, strategy))");
                    Observable data = cached.map(ResponseMapMapper.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "basicDataSource\n        \u2026         .map { it.data }");
                    Observable scheduled = app.util.BigDecimalUtils.applySchedulers(data, errorCodeRepository.appSchedulers);
                    ErrorCodeCacheUpdater updater = new ErrorCodeCacheUpdater(errorCodeRepository);
                    errorCodeRepository.session = SubscribersKt.subscribeBy(scheduled, new ErrorCodeLoadErrorHandler(errorCodeRepository), () -> kotlin.Unit.INSTANCE, updater);
                }
            }
        }
    }
}
