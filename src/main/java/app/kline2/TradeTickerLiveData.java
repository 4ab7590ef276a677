/*
 * Keeps a list of trade tickers that is updated in two ways. Each list from the upstream ticker
 * stream is handed to a TradeTickerMergeTask on a single-thread executor. Whenever connectivity
 * reports CONNECTED, the tickers are fetched again from the transaction repository and passed to
 * TradeTickerListHandler. A connectivity event of any other kind cancels the fetch. Both upstreams
 * are observed only while this LiveData is active, and going inactive also cancels the fetch.
 */
package app.kline2;

import io.reactivex.rxjava3.core.Observable;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TradeTickerLiveData extends androidx.lifecycle.MutableLiveData<List<? extends TradeTicker>> {
    public final SchedulerPair appSchedulers;
    /**
     * Starts or cancels the refetch subscription in response to network state changes.
     */
    public final Observer<Connectivity> connectivityObserver;
    public final ExecutorService executor;
    /** The last list a merge task posted; only the executor's thread reads and writes it. */
    public List<? extends TradeTicker> lastMerged;
    public final LiveData<Connectivity> liveConnectivity;
    public final LiveData<List<TradeTicker>> liveTradeTickers;
    /**
     * The refetch in flight, if any. cancelSubscription disposes it and sets it back to null.
     */
    public io.reactivex.rxjava3.disposables.Disposable subscription;
    public final Observer<List<TradeTicker>> tickerObserver;
    public final TransactionRepository transactionDataSource;

    public TradeTickerLiveData(LiveData<List<TradeTicker>> liveData, LiveData<Connectivity> liveData2, TransactionRepository transactionRepository, SchedulerPair appSchedulers) {
        if (liveData == null) {
            Intrinsics.checkNotNullParameter(null, "liveTradeTickers");
            throw null;
        }
        if (liveData2 == null) {
            Intrinsics.checkNotNullParameter(null, "liveConnectivity");
            throw null;
        }
        if (transactionRepository == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.liveTradeTickers = liveData;
        this.liveConnectivity = liveData2;
        this.transactionDataSource = transactionRepository;
        this.appSchedulers = appSchedulers;
        // A single thread runs merge tasks one at a time, in the order they are submitted. This is
        // what keeps lastMerged confined to that one thread.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
        this.executor = newSingleThreadExecutor;
        // Seeds the executor with the upstream's current list, so data that already exists is
        // merged before any change arrives.
        List<TradeTicker> value = liveData.getValue();
        if (value != null) {
            newSingleThreadExecutor.execute(new TradeTickerMergeTask(this, value));
        }
        // Queues a merge for every list the ticker stream emits and does no merging on the calling
        // thread.
        this.tickerObserver = new Observer<List<TradeTicker>>() {
            @Override
            public void onChanged(List<TradeTicker> list) {
                TradeTickerLiveData tickerLiveData = TradeTickerLiveData.this;
                tickerLiveData.executor.execute(new TradeTickerMergeTask(tickerLiveData, list));
            }
        };
        this.connectivityObserver = new Observer<Connectivity>() {
            @Override
            public void onChanged(Connectivity connectivity) {
                // A null connectivity value is handled the same way as a disconnect.
                if (connectivity != null && connectivity.state() == NetworkInfo.State.CONNECTED) {
                    TradeTickerLiveData tickerLiveData = TradeTickerLiveData.this;
                    // Disposes any earlier refetch first, so a second CONNECTED event leaves only
                    // one fetch subscription running.
                    tickerLiveData.cancelSubscription();
                    // Refetch the tickers after reconnecting, retrying on socket timeouts
                    Observable<List<TradeTicker>> tickers = tickerLiveData.transactionDataSource.fetchTradeTickers().subscribeOn(tickerLiveData.appSchedulers.background).retryWhen(new app.ui.rx.RetryPolicy(3, 5000, SocketTimeoutPredicate.INSTANCE));
                    // Work is subscribed on the background scheduler. RetryPolicy receives 3, 5000
                    // and SocketTimeoutPredicate, so only errors that match the predicate are
                    // retried.
                    Intrinsics.checkNotNullExpressionValue(tickers, "transactionDataSource\n  \u2026SocketTimeoutException })");
                    TradeTickerListHandler handler = new TradeTickerListHandler(tickerLiveData);
                    // Fetch errors go to TradeTickerFetchErrorLogger. The disposable is kept so
                    // that a disconnect or onInactive can cancel the fetch.
                    tickerLiveData.subscription = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(tickers, TradeTickerFetchErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, handler);
                } else {
                    TradeTickerLiveData.this.cancelSubscription();
                }
            }
        };
    }

    /**
     * Can be called more than once: it disposes the subscription only if it exists and is not yet
     * disposed, and it always clears the field.
     */
    public final void cancelSubscription() {
        io.reactivex.rxjava3.disposables.Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.subscription = null;
    }

    /**
     * Starts observing tickers and connectivity when the first active observer arrives.
     */
    @Override
    public void onActive() {
        super.onActive();
        this.liveTradeTickers.observeForever(this.tickerObserver);
        this.liveConnectivity.observeForever(this.connectivityObserver);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        this.liveTradeTickers.removeObserver(this.tickerObserver);
        this.liveConnectivity.removeObserver(this.connectivityObserver);
        // Besides detaching both observers, this cancels any refetch still running. Merge tasks
        // already queued on the executor still run.
        cancelSubscription();
    }
}
