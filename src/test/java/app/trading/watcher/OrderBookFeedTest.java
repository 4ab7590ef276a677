/*
 * Pushes order books straight into the feed's observer and records what it publishes through
 * observeForever. A TradingWatcher pointed at a freshly started StandInServer backs the feed. The
 * books pushed in carry versions 1, 2 and 3, and the book for another pair is not published, so
 * the second published item is the merge at version 2. Because the test waits with idleUntil
 * before reading each result, the assertions see the published list only after it has grown.
 */
package app.trading.watcher;

import static app.account.remote.StandInServerApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.server.StandInServer;

import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order book of one pair: deltas merged into the last book by version (OrderBookMerger). */
@RunWith(RobolectricTestRunner.class)
public class OrderBookFeedTest {
    /**
     * Builds one side of a book from alternating price and quantity strings, so the argument count
     * must be even.
     */
    private static ConcurrentHashMap<BigDecimal, BigDecimal> side(String... priceQty) {
        ConcurrentHashMap<BigDecimal, BigDecimal> m = new ConcurrentHashMap<>();
        for (int i = 0; i < priceQty.length; i += 2) m.put(new BigDecimal(priceQty[i]), new BigDecimal(priceQty[i + 1]));
        return m;
    }

    @Test
    public void deltasUpdateLevelsAndACrossedBookIsNotPublished() throws Exception {
        StandInServer server = new StandInServer().start();
        TradingWatcher watcher = new TradingWatcher(server.wsUrl(), RuntimeEnvironment.getApplication());
        OrderBookFeed feed = new OrderBookFeed(watcher, new SymbolPair("BTC-USDT"));
        List<OrderBook> seen = new ArrayList<>();
        feed.observeForever(seen::add);
        feed.observer.onChanged(new OrderBook(side("99", "1", "98", "2"), side("101", "1"), "BTC-USDT", 1, true));
        // A book for ETH-USDT, which this BTC-USDT feed does not publish.
        feed.observer.onChanged(new OrderBook(side("1", "5"), side("1", "5"), "ETH-USDT", 9, true));
        // A quantity of 0 removes bid 98 and bid 100 is added with 3. Ask 102 joins ask 101,
        // giving two asks.
        feed.observer.onChanged(new OrderBook(side("98", "0", "100", "3"), side("102", "4"), "BTC-USDT", 2, false));
        idleUntil(() -> seen.size() >= 2);
        OrderBook merged = seen.get(1);
        assertEquals(2, merged.getVer());
        assertFalse(merged.getBids().containsKey(new BigDecimal("98")));
        assertEquals(new BigDecimal("3"), merged.getBids().get(new BigDecimal("100")));
        assertEquals(2, merged.getAsks().size());

        // A bid at 105 sits above the best ask of 101, so the crossed book is published as null.
        feed.observer.onChanged(new OrderBook(side("105", "1"), side(), "BTC-USDT", 3, false));
        idleUntil(() -> seen.size() >= 3);
        assertNull(seen.get(2));
        watcher.disconnect(true);
        server.shutdown();
    }
}
