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

import d.c.a.b.f;
import d.c.a.f.e.c.x;
import d.c.a.g.b;

import io.bithumb.android.model.remote.ApiResultKt;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import s0.h.b.a.a.a.a;
import app.ui.rx.e;
import s0.i.a.c.k.a0;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.c.w;

/**
 * Reacts to network state; only a transition to CONNECTED triggers work, other states and null are
 * ignored.
 */
public final class NetworkStateObserver<T> implements Observer<a> {
    public final MainViewModel viewModel;

    public NetworkStateObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Once the network is connected, reloads the data sources that depend on it.
    @Override
    public void onChanged(a networkStatus) {
        if (networkStatus != null && networkStatus.a_4 == NetworkInfo.State.CONNECTED) {
            Objects.requireNonNull(viewModel);
            NetworkNodeIpsManager nodeIpsManager = (NetworkNodeIpsManager) c.S().c.b(w.a(NetworkNodeIpsManager.class), null, null);
            // Node ips are fetched only once; a non-null list means they are already loaded.
            if (nodeIpsManager.nodeIps == null) {
                f mapped = ApiResultKt.mapToData(nodeIpsManager.basicDataSource.service.getNodeIps()).m(IpAddressMapper.INSTANCE);
                w0.x.c.i.c(mapped, "basicDataSource\n        \u2026    map\n                }");
                // Retries up to 3 times with 5000 ms delay, then falls back to the default node
                // list instead of failing.
                f retried = a0.s(mapped, nodeIpsManager.schedulers).q(new e(3, 5000, null, 4));
                List defNodeIps = nodeIpsManager.defNodeIps;
                // The fallback list must be non-null or this throws before subscribing.
                Objects.requireNonNull(defNodeIps, "item is null");
                d.c.a.f.b.a.i fallback = new d.c.a.f.b.a.i<>(defNodeIps);
                x withFallback = new x<>(retried, fallback);
                w0.x.c.i.c(withFallback, "basicDataSource\n        \u2026rorReturnItem(defNodeIps)");
                // The disposable is kept so MainViewModel.onCleared can cancel it.
                nodeIpsManager.nodeDisposable = b.f(withFallback, NodeIpErrorLogger.INSTANCE, null, new NodeIpsUpdateListener(nodeIpsManager), 2);
            }
            Objects.requireNonNull(viewModel);
            ((TradingWatcher) c.S().c.b(w.a(TradingWatcher.class), null, null)).connect(false);
            Objects.requireNonNull(viewModel);
            ((CoinConfigCache) c.S().c.b(w.a(CoinConfigCache.class), null, null)).fetchConfigs();
            Objects.requireNonNull(viewModel);
            ((RateMapRepository) c.S().c.b(w.a(RateMapRepository.class), null, null)).refresh();
            Objects.requireNonNull(viewModel);
            ((CoinUnitRepository) c.S().c.b(w.a(CoinUnitRepository.class), null, null)).fetch(false);
            Objects.requireNonNull(viewModel);
            ErrorCodeRepository errorCodeRepository = (ErrorCodeRepository) c.S().c.b(w.a(ErrorCodeRepository.class), null, null);
            Objects.requireNonNull(errorCodeRepository);
            // Error codes load once per process; skipped if already loaded or a load is still
            // running.
            if (ErrorCodeRepository.errorCodes == null) {
                d.c.a.c.b loadTask = errorCodeRepository.loadTask;
                // A finished or disposed task counts as absent, so a new load may start.
                if (loadTask == null || loadTask.m()) {
                    f request = errorCodeRepository.basicDataSource.service.getErrorCodes();
                    com.zchu.rxcache.RxCache rxCache = errorCodeRepository.rxCache;
                    w0.x.c.i.c(rxCache, "rxCache");
                    // Serves from cache first with a 900000 ms (15 minute) timeout before going to
                    // the network.
                    com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy strategy = new com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy(900000L);
                    w0.x.c.i.c(strategy, "CacheStrategy.firstCacheTimeout(900000)");
                    Type type = new ErrorCodeMapType().getType();
                    // The cache key string must stay stable or cached error codes will not be
                    // found.
                    f cached = request.d(rxCache.transformObservable("ErrorCodeLoadTask.fetchErrorCodes", type, strategy));
                    w0.x.c.i.c(cached, "this.compose<CacheResult\u2026<T>() {}.type, strategy))");
                    f data = cached.m(ResponseMapMapper.INSTANCE);
                    w0.x.c.i.c(data, "basicDataSource\n        \u2026         .map { it.data }");
                    f scheduled = a0.s(data, errorCodeRepository.schedulers);
                    ErrorCodeCacheUpdater updater = new ErrorCodeCacheUpdater(errorCodeRepository);
                    errorCodeRepository.loadTask = b.f(scheduled, new ErrorCodeLoadErrorHandler(errorCodeRepository), null, updater, 2);
                }
            }
        }
    }
}
