/*
 * Exposes one symbol pair's market trades as LiveData backed by the shared TradingWatcher stream.
 * While it has active observers, it listens to stream.marketTrades through a filtering observer
 * and keeps a trade subscription open. Going inactive schedules the teardown on a main-looper
 * handler, and a reactivation cancels it. The filter forwards matching values with setValue, so
 * every step runs on the main thread.
 */
package app.trading.watcher;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.MarketTradesWrapper;
import io.bithumb.android.trade.stream.model.SymbolPair;

import kotlin.jvm.internal.Intrinsics;

public final class MarketTradesLiveData extends LiveData<MarketTradesWrapper> {
    public final Handler handler;
    public final TradingWatcher stream;
    public final SymbolPair symbolPair;
    public final Observer<MarketTradesWrapper> tradesObserver;

    @Override
    public void onActive() {
        super.onActive();
        // Cancels a teardown still queued by onInactive; the handler belongs to this instance
        // alone, so nothing else is dropped.
        this.handler.removeCallbacksAndMessages((Object)null);
        ((MarketTradesLiveData) this).stream.marketTrades.observeForever(((MarketTradesLiveData) this).tradesObserver);
        TradingWatcher tradingWatcher = ((MarketTradesLiveData) this).stream;
        SymbolPair pair = ((MarketTradesLiveData) this).symbolPair;

        tradingWatcher.subscribe(pair.toMarketTradeCmd());
    }

    @Override
    public void setValue(MarketTradesWrapper value) {
        super.setValue(value);
    }

    /** Replaces the trades (null clears them, as TradingWatcher.unsubscribeAll does); main thread. */
    public void update(MarketTradesWrapper trades) {
        super.setValue(trades);
    }

    /**
     * Despite the name, this sets the value synchronously, so like setValue it must run on the
     * main thread, which holds for calls from tradesObserver.
     */
    public void postTrades(MarketTradesWrapper trades) {
        super.setValue(trades);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Unsubscribe only after a grace period, so a quick re-activation keeps the stream alive.
        handler.postDelayed(() -> {
            ((MarketTradesLiveData)MarketTradesLiveData.this).stream.marketTrades.removeObserver(((MarketTradesLiveData)MarketTradesLiveData.this).tradesObserver);
            TradingWatcher tw = ((MarketTradesLiveData) MarketTradesLiveData.this).stream;
            SymbolPair sp = ((MarketTradesLiveData)MarketTradesLiveData.this).symbolPair;

            tw.unsubscribe(sp.toMarketTradeCmd());
        }, 3500L);
    }

    public MarketTradesLiveData(TradingWatcher stream, SymbolPair symbolPair) {
        this.stream = stream;
        this.symbolPair = symbolPair;
        this.tradesObserver = new Observer<MarketTradesWrapper>() {
            @Override
            public void onChanged(MarketTradesWrapper trades) {
                // Only values whose symbol equals symbolPair.toString() pass; a null value is
                // compared as a null symbol.
                if (Intrinsics.areEqual(trades != null ? trades.getSymbol() : null, MarketTradesLiveData.this.symbolPair.toString())) {
                    MarketTradesLiveData.this.postTrades(trades);
                }
            }
        };
        this.handler = new Handler(Looper.getMainLooper());
    }
}
