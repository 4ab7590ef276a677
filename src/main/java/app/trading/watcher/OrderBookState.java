/*
 * Holds the last order book accepted by OrderBookMerger, or null before the first.
 */
package app.trading.watcher;

import io.bithumb.android.trade.stream.model.OrderBook;

public final class OrderBookState {
    public OrderBook latestBook;
}
