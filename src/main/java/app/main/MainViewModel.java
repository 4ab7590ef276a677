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

import org.koin.core.KoinComponent;

import io.reactivex.rxjava3.disposables.Disposable;


import kotlin.jvm.internal.Reflection;

/**
 * Owns the app-wide data sources' lifetime: onNetworkConnected-style reloads elsewhere,
 * cancellation here on clear.
 */
public final class MainViewModel extends ViewModel implements KoinComponent {

    public MainViewModel() {
        org.koin.core.scope.Scope scopeResolver = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        // Resolved lazily, so the repository is created on first use and the same instance is
        // reused in onCleared.
        dataStore = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0<TradeTickerRepository>() {
            @Override
            public final TradeTickerRepository invoke() {
                org.koin.core.scope.Scope resolver = scopeResolver;
                org.koin.core.qualifier.Qualifier qualifier = null;
                kotlin.jvm.functions.Function0 parameters = null;
                return (TradeTickerRepository) resolver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), qualifier, parameters);
            }
        });
    }

    public final kotlin.Lazy dataStore;
    /**
     * Never read or written in this class; MainActivity sets it once it has shown the update
     * dialog.
     */
    public boolean updateDialogShown;

    // Cancels pending loads of the shared data sources and closes the trading connection.
    @Override
    public void onCleared() {
        super.onCleared();
        {
            // Each singleton's pending task is disposed only if still active, then cleared to null
            // so a later load check sees no running task.
            RateMapRepository it = (RateMapRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, null);
            Disposable disposable = it.rateDisposable;
            // Skips disposing a task that already finished or was cancelled; disposing twice is
            // avoided.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.rateDisposable = null;
        }

        ((AssetBalanceRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AssetBalanceRepository.class), null, null)).disposeAll();
        {
            UserSecurityLoader it = (UserSecurityLoader) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null);
            Disposable disposable = it.loadTask;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.loadTask = null;
        }

        {
            KycInfoLoader it = (KycInfoLoader) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(KycInfoLoader.class), null, null);
            Disposable disposable = it.loadTask;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.loadTask = null;
        }

        ((FavoriteRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null)).release();
        {
            CoinConfigCache it = (CoinConfigCache) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null);
            Disposable disposable = it.fetchTask;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.fetchTask = null;
        }

        {
            CoinUnitRepository it = (CoinUnitRepository) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), null, null);
            Disposable disposable = it.fetchTask;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.fetchTask = null;
        }

        {
            NetworkNodeIpsManager it = (NetworkNodeIpsManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(NetworkNodeIpsManager.class), null, null);
            Disposable disposable = it.nodeDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            it.nodeDisposable = null;
        }

        {
            // Clears subscriptions and cached LiveData so stale tickers are not served after the
            // model is gone.
            TradeTickerRepository it = (TradeTickerRepository) dataStore.getValue();
            it.disposables.clear();
            it.liveDataCache.clear();
        }

        {
            // Unsubscribe before disconnecting so no subscription survives the closed connection.
            TradingWatcher it = (TradingWatcher) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null);
            it.unsubscribeAll();
            it.disconnect(true);
        }

    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.get().getKoin();
    }
}
