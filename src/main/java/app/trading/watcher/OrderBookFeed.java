package app.trading.watcher;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.concurrent.ExecutorService;

/**
 * The order book of one symbol pair, taken from the watcher's shared order-book stream
 * (OrderBookObserver filters it and OrderBookMerger merges the deltas on the feed's executor).
 * Becoming active subscribes the pair; losing the last observer unsubscribes it after a grace
 * period (SubscribeTask).
 */
public final class OrderBookFeed extends LiveData<OrderBook> {
    public final TradingWatcher watcher;
    public final SymbolPair symbolPair;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final OrderBookState state = new OrderBookState();
    public final OrderBookObserver<OrderBook> observer = new OrderBookObserver<>(this);
    public volatile ExecutorService executor;

    public OrderBookFeed(TradingWatcher watcher, SymbolPair symbolPair) {
        this.watcher = watcher;
        this.symbolPair = symbolPair;
    }

    @Override
    protected void onActive() {
        super.onActive();
        handler.removeCallbacksAndMessages(null);
        watcher.orderBook.observeForever(observer);
        new SubscribeTask(0, this).run();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        handler.postDelayed(new SubscribeTask(1, this), 3500L);
    }

    /** Replaces the book (null clears it, as unsubscribeAll does); main thread. */
    public void update(OrderBook book) {
        state.latestBook = book;
        setValue(book);
    }

    /** Publishes a merged book (posted to the main thread by OrderBookMerger). */
    public static void publish(OrderBookFeed feed, OrderBook book) {
        feed.setValue(book);
    }
}
