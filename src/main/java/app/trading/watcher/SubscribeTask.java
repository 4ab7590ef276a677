/*
 * Runs subscription steps for an OrderBookFeed as a Runnable, with the step chosen by mode; target
 * must be an OrderBookFeed or the cast throws ClassCastException.
 */
package app.trading.watcher;

import io.bithumb.android.trade.stream.model.SymbolPair;

// Mode 0 subscribes the feed's order book; mode 1 unsubscribes once no observers remain.
public final class SubscribeTask implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                OrderBookFeed feed = (OrderBookFeed) target;
                feed.watcher.subscribeOrderBook(((OrderBookFeed) target).symbolPair);
                return;

            case 1:
                // Observers are checked when the task runs, not when it was queued, so a feed that
                // regained one keeps its subscription.
                boolean emptyObserver = !((OrderBookFeed) target).hasActiveObservers();
                if (emptyObserver) {
                    ((OrderBookFeed) target).watcher.orderBook.removeObserver(((OrderBookFeed) target).observer);
                    // After the observer and subscription go, all pending messages on the feed's
                    // handler are cleared, including publish posts from OrderBookMerger.
                    TradingWatcher tradingWatcher = ((OrderBookFeed) target).watcher;
                    SymbolPair pair = ((OrderBookFeed) target).symbolPair;

                    tradingWatcher.unsubscribe(pair.toOrderBookCmd());
                    ((OrderBookFeed) target).handler.removeCallbacksAndMessages((Object)null);
                }
                return;

            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }

    public SubscribeTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
