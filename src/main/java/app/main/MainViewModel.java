package app.main;

import androidx.lifecycle.ViewModel;

import app.kline2.TradeTickerRepository;
import app.agreement.AssetBalanceRepository;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.FavoriteRepository;
import app.agreement.KycInfoLoader;
import app.agreement.NetworkNodeIpsManager;
import app.agreement.RateMapRepository;
import app.agreement.UserSecurityLoader;
import app.trading.watcher.TradingWatcher;

import b1.b.c.e;

import d.c.a.c.b;

import s0.i.a.c.k.a0;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.c.w;

/**
 * Owns the app-wide data sources' lifetime: onNetworkConnected-style reloads elsewhere,
 * cancellation here on clear.
 */
public final class MainViewModel extends ViewModel implements e {

    public MainViewModel() {
        b1.b.c.o.a scopeResolver = c.S().c;
        // Resolved lazily, so the repository is created on first use and the same instance is
        // reused in onCleared.
        dataStore = a0.C3(new w0.x.b.a<TradeTickerRepository>() {
            @Override
            public final TradeTickerRepository invoke() {
                b1.b.c.o.a resolver = scopeResolver;
                b1.b.c.m.a qualifier = null;
                w0.x.b.a parameters = null;
                return (TradeTickerRepository) resolver.b(w.a(TradeTickerRepository.class), qualifier, parameters);
            }
        });
    }

    public final w0.e dataStore;
    /**
     * Never read or written in this class.
     */
    public boolean loaded;

    // Cancels pending loads of the shared data sources and closes the trading connection.
    @Override
    public void onCleared() {
        super.onCleared();
        {
            // Each singleton's pending task is disposed only if still active, then cleared to null
            // so a later load check sees no running task.
            RateMapRepository it = (RateMapRepository) c.S().c.b(w.a(RateMapRepository.class), null, null);
            b disposable = it.rateDisposable;
            // Skips disposing a task that already finished or was cancelled; disposing twice is
            // avoided.
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.rateDisposable = null;
        }

        ((AssetBalanceRepository) c.S().c.b(w.a(AssetBalanceRepository.class), null, null)).disposeAll();
        {
            UserSecurityLoader it = (UserSecurityLoader) c.S().c.b(w.a(UserSecurityLoader.class), null, null);
            b disposable = it.loadTask;
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.loadTask = null;
        }

        {
            KycInfoLoader it = (KycInfoLoader) c.S().c.b(w.a(KycInfoLoader.class), null, null);
            b disposable = it.loadTask;
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.loadTask = null;
        }

        ((FavoriteRepository) c.S().c.b(w.a(FavoriteRepository.class), null, null)).release();
        {
            CoinConfigCache it = (CoinConfigCache) c.S().c.b(w.a(CoinConfigCache.class), null, null);
            b disposable = it.fetchTask;
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.fetchTask = null;
        }

        {
            CoinUnitRepository it = (CoinUnitRepository) c.S().c.b(w.a(CoinUnitRepository.class), null, null);
            b disposable = it.fetchTask;
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.fetchTask = null;
        }

        {
            NetworkNodeIpsManager it = (NetworkNodeIpsManager) c.S().c.b(w.a(NetworkNodeIpsManager.class), null, null);
            b disposable = it.nodeDisposable;
            if (disposable != null && !disposable.m()) {
                disposable.a();
            }
            it.nodeDisposable = null;
        }

        {
            // Clears subscriptions and cached LiveData so stale tickers are not served after the
            // model is gone.
            TradeTickerRepository it = (TradeTickerRepository) dataStore.getValue();
            it.disposables.e();
            it.liveDataCache.clear();
        }

        {
            // Unsubscribe before disconnecting so no subscription survives the closed connection.
            TradingWatcher it = (TradingWatcher) c.S().c.b(w.a(TradingWatcher.class), null, null);
            it.unsubscribeAll();
            it.disconnect(true);
        }

    }

    @Override
    public b1.b.c.a b() {
        return c.S();
    }
}
