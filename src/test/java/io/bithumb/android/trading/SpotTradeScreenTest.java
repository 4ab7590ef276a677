/*
 * setUp signs in an account holding 100000 USDT, takes the app's TradingWatcher and SymbolPicker
 * from Koin, and picks BTC-USDT. tearDown clears the session and disconnects the watcher before
 * stopping the server. Each test opens TradeFragment in a bare activity. It then either pushes an
 * order book straight into the watcher's OrderBookFeed observer or drives the form's fields and
 * buttons. It checks the adapters' data and the server's account records. All waiting goes through
 * idleUntil, which moves the looper clock along with real time.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import app.server.StandInServer;
import app.session.SessionManager;
import app.agreement.CoinConfigCache;
import app.base.config.AppPreferences;
import app.torvotro.notice.TradeFragment;
import app.trading.watcher.OrderBookFeed;
import app.trading.watcher.TradingWatcher;
import app.web.navigation.trading.SymbolPicker;

import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.math.BigDecimal;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The spot trade screen (app/torvotro/notice/TradeFragment) on the stand-in server: the book, placing an order, the open orders. */
@RunWith(RobolectricTestRunner.class)
public class SpotTradeScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;
    /**
     * Kept for tearDown, which disconnects the market stream before the server shuts down.
     */
    private TradingWatcher watcher;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("trader@example.com", "secret1");
        account.balances.put("USDT", "100000");
        sessions = TradingScreens.signIn(server, account);
        // the app's Koin (AppContext.startModules, the spot trade screen's module among them): schedulers,
        // repositories and the market stream, which opens the stand-in's socket
        watcher = TradingScreens.koin(TradingWatcher.class);
        TradingScreens.koin(SymbolPicker.class).selectSymbol(org.robolectric.RuntimeEnvironment.getApplication(), "BTC-USDT", null);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        watcher.disconnect(true);
        server.shutdown();
    }

    private TradeFragment open() throws Exception {
        // created, started and resumed but not laid out on a window: the list adapters hold what the screen shows
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        TradeFragment fragment = new TradeFragment();
        // commitNow attaches the fragment synchronously, so its views exist when open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The form on BTC-USDT once BTC's coin config has arrived, placing orders with no confirmation. */
    private TradeFragment openWithBtcConfig() throws Exception {
        // commit rather than apply stores the preference before the fragment can read it.
        AppPreferences.getPreferences().edit().putBoolean("no_ask_place_order_warn_1", true).commit();
        CoinConfigCache coins = TradingScreens.koin(CoinConfigCache.class);
        coins.fetchCoinConfigs();
        // The fetch is followed by a wait until the cache answers for BTC, so the form opens with
        // BTC's coin config already known.
        idleUntil(() -> coins.getCoinConfig("BTC") != null);
        TradeFragment fragment = open();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Runs the main looper, moving the clock on with real time (the book's rows are built 150 ms after it), until the condition holds, at most 10 s. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !app.server.Waits.holds(condition); i++) {
            // Each round moves the looper clock on by 50 ms and sleeps 50 ms, so delayed posts
            // come due as they would in real time. 200 rounds give about 10 s before the assertion
            // fails.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ConcurrentHashMap<BigDecimal, BigDecimal> side(String... priceQty) {
        ConcurrentHashMap<BigDecimal, BigDecimal> m = new ConcurrentHashMap<>();
        // Arguments are read as price, quantity pairs; a repeated price keeps its last quantity.
        for (int i = 0; i < priceQty.length; i += 2) m.put(new BigDecimal(priceQty[i]), new BigDecimal(priceQty[i + 1]));
        return m;
    }

    @Test
    public void theBookOfTheChosenPairIsShownGroupedToItsPrecision() throws Exception {
        // prices in tens: bids round down into one bucket (their amounts add up), asks round up
        app.server.KlineEndpoints.setSymbolConfig(server, "BTC-USDT", 1, -4);
        TradeFragment fragment = open();
        // the pair's precisions first: a book that comes before them is shown ungrouped until the next book
        idleUntil(() -> fragment.getSymbolConfig() != null);
        // The book goes straight into the feed's observer rather than through the socket, so its
        // content is exact.
        OrderBookFeed feed = (OrderBookFeed) watcher.orderBook(new SymbolPair("BTC-USDT"));
        feed.observer.onChanged(new OrderBook(side("29999.5", "1", "29990", "2"), side("30001", "0.5"), "BTC-USDT", 1, true));
        // The ask at 30001 rounds up to 30010 with its 0.5. The bids at 29999.5 and 29990 both
        // round down to 29990, giving one bid row of 1 + 2 = 3, shown to four decimals.
        idleUntil(() -> "30010".equals(fragment.getSellingOrder().getData().get(0).getFirst()));
        assertEquals("0.5000", fragment.getSellingOrder().getData().get(0).getSecond());
        assertEquals(1, fragment.getBuyingOrder().getData().size());
        assertEquals("29990", fragment.getBuyingOrder().getData().get(0).getFirst());
        assertEquals("3.0000", fragment.getBuyingOrder().getData().get(0).getSecond());
    }

    @Test
    public void aLimitBuyFromTheFormReachesTheServer() throws Exception {
        TradeFragment fragment = openWithBtcConfig();
        fragment.etTradePrice.setText("30000");
        fragment.etTradeAmount.setText("0.01");
        fragment.btnPlaceOrder.performClick();
        // The server's account records the order, with price and quantity as typed and status
        // pending.
        idleUntil(() -> !account.orders.isEmpty());
        assertEquals("30000", account.orders.get(0).get("price").getAsString());
        assertEquals("0.01", account.orders.get(0).get("quantity").getAsString());
        assertEquals("pending", account.orders.get(0).get("status").getAsString());
    }

    @Test
    public void aLimitBuyBelowTheCoinsLeastAmountIsRefusedAndNotSent() throws Exception {
        TradeFragment fragment = openWithBtcConfig();
        // the field's own hint (getHint answers the TextInputLayout's label, the coin)
        assertEquals("≥0.001", org.robolectric.util.ReflectionHelpers.getField(fragment.etTradeAmount, "mHint").toString());
        fragment.etTradePrice.setText("30000");
        fragment.etTradeAmount.setText("0.0005");
        // 0.0005 is below the least amount of 0.001, so the click ends in a toast and the server's
        // order list stays empty.
        fragment.btnPlaceOrder.performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        // The toast names both the least amount and the coin.
        assertEquals("The amount must be at least 0.001 BTC", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(account.orders.isEmpty());
    }

    @Test
    public void aTunePairsBuyAsksForItsAgreementThenIsPlaced() throws Exception {
        AppPreferences.getPreferences().edit().putBoolean("no_ask_place_order_warn_1", true).commit();
        // the pair picked after the set-up's pick (BTC-USDT) has landed
        app.agreement.SymbolConfigRepository configs = TradingScreens.koin(app.agreement.SymbolConfigRepository.class);
        // Waiting for the set-up pick's config before picking TUNE-USDT keeps the two picks in
        // order.
        idleUntil(() -> configs.getCachedSymbolConfig("BTC-USDT") != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        SymbolPicker picker = TradingScreens.koin(SymbolPicker.class);
        picker.selectSymbol(org.robolectric.RuntimeEnvironment.getApplication(), "TUNE-USDT", null);
        // The picker's symbol is confirmed, then TUNE's coin config is fetched and waited for
        // before the fragment opens.
        idleUntil(() -> "TUNE-USDT".equals(picker.getSymbol()));
        CoinConfigCache coins = TradingScreens.koin(CoinConfigCache.class);
        coins.fetchCoinConfigs();
        idleUntil(() -> coins.getCoinConfig("TUNE") != null);
        TradeFragment fragment = open();
        // the form has taken the pair's last price (which clears a typed amount)
        idleUntil(() -> "1.00".equals(fragment.etTradePrice.getText().toString()));
        // Price and amount are typed only after the price has settled on 1.00, since that update
        // would clear a typed amount.
        fragment.etTradePrice.setText("1");
        fragment.etTradeAmount.setText("50");
        fragment.btnPlaceOrder.performClick();
        // not yet agreed: the TUNE agreement shows instead of the order; OK waits for the box
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("TUNESymbolProtocolDialogFragment") != null);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("TUNESymbolProtocolDialogFragment")).requireDialog();
        assertTrue(account.orders.isEmpty());
        // OK stays disabled until the agreement box is ticked, and no order is sent while the
        // dialog is up.
        assertFalse(dialog.findViewById(R.id.btn_ok).isEnabled());
        dialog.findViewById(R.id.cb_agreement).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> !account.orders.isEmpty());
        // Agreeing leaves a signed_TUNE entry on the account, and the held order is then placed
        // for TUNE-USDT with its amount of 50.
        assertTrue(account.extra.has("signed_TUNE"));
        assertEquals("TUNE-USDT", account.orders.get(0).get("symbol").getAsString());
        assertEquals("50", account.orders.get(0).get("quantity").getAsString());
    }

    @Test
    public void theOpenOrdersOfThePairAreListed() throws Exception {
        account.orders.add(StandInServer.obj("orderId", "1000", "symbol", "BTC-USDT", "side", "buy", "type", "limit", "price", "30000",
                "quantity", "0.25", "status", "pending", "avgPrice", "0", "tradedNum", "0", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        TradeFragment fragment = open();
        // The open-order list fills from the server without any action on the form.
        idleUntil(() -> !fragment.getListAdapter().getData().isEmpty());
        // The bound row carries the id of the order added above.
        assertEquals("1000", fragment.getListAdapter().getData().get(0).getOrderId());
    }

    @Test
    public void cancelAllCancelsEveryOpenOrderOfThePair() throws Exception {
        for (String id : new String[]{"1000", "1001"}) {
            account.orders.add(StandInServer.obj("orderId", id, "symbol", "BTC-USDT", "side", "sell", "type", "limit", "price", "31000",
                    "quantity", "0.1", "status", "pending", "avgPrice", "0", "tradedNum", "0", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        }
        TradeFragment fragment = open();
        idleUntil(() -> fragment.getListAdapter().getData().size() == 2);
        // One tap on cancel-all must change both orders' status on the server.
        fragment.getListAdapter().getHeaderLayout().findViewById(R.id.tv_cancel_all).performClick(); // the form is the list's header
        // The wait is on the second order and the first is asserted after it; the list must then
        // empty once it reloads.
        idleUntil(() -> "cancel".equals(account.orders.get(1).get("status").getAsString()));
        assertEquals("cancel", account.orders.get(0).get("status").getAsString());
        idleUntil(() -> fragment.getListAdapter().getData().isEmpty());
    }

    @Test
    public void aDepthPickedInTheSheetRegroupsTheBook() throws Exception {
        // the pair's own precision is 0.01 (the stand-in's default config): the sheet offers 0.01, 0.1, 1 and 10
        TradeFragment fragment = open();
        // The depth label shows the pair's precision once its config is in.
        idleUntil(() -> fragment.getSymbolConfig() != null);
        assertEquals("0.01", fragment.tvBuySellDepth.getText().toString());
        fragment.cardBuySellDepth.performClick();
        android.view.ViewGroup rows = fragment.getDepthSelector().getDepthDialog().findViewById(R.id.ll_select_trade_depth);
        android.view.View ten = null;
        // The sheet's rows are scanned for the one whose text is "10".
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View row = rows.getChildAt(i);
            if (row instanceof android.widget.TextView && "10".equals(((android.widget.TextView) row).getText().toString())) ten = row;
        }
        ten.performClick();
        assertEquals("10", fragment.tvBuySellDepth.getText().toString());
        OrderBookFeed feed = (OrderBookFeed) watcher.orderBook(new SymbolPair("BTC-USDT"));
        // The same book as the grouping test: at depth 10 the asks land on 30010, and both bids
        // land on 29990 with 3.
        feed.observer.onChanged(new OrderBook(side("29999.5", "1", "29990", "2"), side("30001", "0.5"), "BTC-USDT", 1, true));
        idleUntil(() -> "30010".equals(fragment.getSellingOrder().getData().get(0).getFirst()));
        assertEquals("29990", fragment.getBuyingOrder().getData().get(0).getFirst());
        assertEquals("3.0000", fragment.getBuyingOrder().getData().get(0).getSecond());
    }

    @Test
    public void anAmountTypedIntoALimitBuyFillsTheTotal() throws Exception {
        TradeFragment fragment = open();
        // the quote coin's balance has reached the form
        idleUntil(() -> "100000.00000000".equals(fragment.tvAvailBuy.getText().toString()));
        // Typing starts only after the balance has shown with its eight decimals.
        fragment.etTradePrice.setText("30000");
        // Focus goes to the amount first, so the form treats it as the field being typed in.
        fragment.etTradeAmount.requestFocus();
        fragment.etTradeAmount.setText("0.5");
        // 30000 × 0.5 = 15000.
        assertEquals("15000", fragment.etTradeTotal.getText().toString());
        // a new price clears the amount (the field being typed in) and zeroes the total
        fragment.etTradePrice.setText("31000");
        // The new price of 31000 clears the focused amount field, and the total falls to 0.
        assertEquals("", fragment.etTradeAmount.getText().toString());
        assertEquals("0", fragment.etTradeTotal.getText().toString());
    }
}
