/*
 * Merges one incoming order book into the feed's last accepted book and hands the outcome to
 * OrderBookFeed.publish on the feed's handler. It runs as a task on the feed's executor, reading
 * and replacing feed.state.latestBook. A book with a lower version than the stored one yields
 * null, as does a delta that would cross the book, and that null is still posted.
 */
package app.trading.watcher;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OrderBookMerger implements Runnable {
    public final OrderBookObserver observer;
    public final OrderBook book;

    @Override
    public final void run() {
        OrderBookState state = this.observer.feed.state;
        OrderBook newData = this.book;
        OrderBook latestBook = state.latestBook;

        OrderBook merged = null;

        if (latestBook != null) {
            // Versions decide the case: a lower version is dropped, an equal one republishes the
            // stored book, a higher full snapshot replaces it, and a higher delta is merged.
            if (newData.getVer() >= latestBook.getVer()) {
                if (newData.getVer() == latestBook.getVer()) {
                    merged = latestBook;
                } else if (newData.isAll()) {
                    merged = newData;
                } else {
                    // Apply the delta: a zero quantity removes the price level.
                    ConcurrentHashMap<BigDecimal, BigDecimal> bids = latestBook.getBids();
                    // For example, stored bids {100:2, 99:1} with delta bids {100:0, 98:3} become
                    // {99:1, 98:3}.
                    for (Map.Entry<BigDecimal, BigDecimal> price : newData.getBids().entrySet()) {
                        BigDecimal quantity = price.getValue();
                        // compareTo is used rather than equals, so 0.00 also counts as zero; keys
                        // are matched with BigDecimal equality, so 100 and 100.0 are distinct
                        // price levels.
                        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                            bids.remove(price.getKey());
                            continue;
                        }

                        bids.put(price.getKey(), quantity);
                    }

                    ConcurrentHashMap<BigDecimal, BigDecimal> asks = latestBook.getAsks();
                    for (Map.Entry<BigDecimal, BigDecimal> price : newData.getAsks().entrySet()) {
                        BigDecimal quantity = price.getValue();
                        if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                            asks.remove(price.getKey());
                            continue;
                        }

                        asks.put(price.getKey(), quantity);
                    }

                    // The best bid is the highest bid price and the best ask, found by the loop
                    // below, is the lowest ask price; either is null when its side is empty.
                    BigDecimal maxBid = (BigDecimal) kotlin.collections.CollectionsKt.maxOrNull(Collections.list(bids.keys()));
                    Iterator<BigDecimal> iterator = Collections.list(asks.keys()).iterator();
                    BigDecimal minAsks;
                    if (!iterator.hasNext()) {
                        minAsks = null;
                    } else {
                        minAsks = iterator.next();
                        while (iterator.hasNext()) {
                            BigDecimal next = iterator.next();
                            if (minAsks.compareTo(next) > 0) {
                                minAsks = next;
                            }
                        }
                    }

                    // A crossed book (best bid above best ask) is not published.
                    if (maxBid == null || minAsks == null || maxBid.compareTo(minAsks) <= 0) {
                        // Equal best bid and ask are accepted: bid 100 against ask 100 passes,
                        // while bid 101 against ask 100 leaves merged null and the stored book
                        // unchanged.
                        merged = new OrderBook(bids, asks, newData.getSymbol(), newData.getVer(), newData.isAll());
                    }
                }
            }

            if (merged != null) {
                state.latestBook = merged;
            }
        } else {
            state.latestBook = newData;
            merged = newData;
        }

        final OrderBook result = merged;
        this.observer.feed.handler.post(new Runnable() {
            @Override
            public final void run() {
                OrderBookFeed.publish(OrderBookMerger.this.observer.feed, result);
            }
        });
    }

    public OrderBookMerger(OrderBookObserver observer, OrderBook book) {
        this.observer = observer;
        this.book = book;
    }
}
