/*
 * Receives order books from the watcher and queues each one that matches the feed's symbol pair on
 * the feed's single-thread executor as an OrderBookMerger, so merges run one at a time in arrival
 * order.
 */
package app.trading.watcher;

import androidx.lifecycle.Observer;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class OrderBookObserver<T> implements Observer<OrderBook> {
    public final OrderBookFeed feed;

    @Override
    public void onChanged(OrderBook orderBook) {
        final String pairKey = ((OrderBookFeed) this.feed).symbolPair.toString();
        // A null book ends the stream: shutdownNow drops queued merges and interrupts a running
        // one, and the next book starts a fresh executor.
        if (orderBook == null) {
            ExecutorService service = ((OrderBookFeed) this.feed).executor;
            if (service != null) {
                service.shutdownNow();
            }
            ((OrderBookFeed) this.feed).executor = null;
            return;
        }

        // Books for other pairs are ignored.
        if (Intrinsics.areEqual(orderBook.getSymbol(), pairKey)) {
            if (((OrderBookFeed) this.feed).executor == null) {
                ((OrderBookFeed) this.feed).executor = Executors.newSingleThreadExecutor();
            }

            ExecutorService executor = ((OrderBookFeed) this.feed).executor;
            if (executor == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            executor.execute(new OrderBookMerger(OrderBookObserver.this, orderBook));
        }
    }

    public OrderBookObserver(OrderBookFeed feed) {
        this.feed = feed;
    }
}
