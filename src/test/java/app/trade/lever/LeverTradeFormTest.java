package app.trade.lever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.account.remote.TradeApi;
import app.server.LeverEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;


import io.bithumb.android.trading.R;

import java.math.BigDecimal;

import kotlin.jvm.internal.Reflection;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The leverage order form (the trade screen's leverage tab) against the stand-in server: what the
 * buy side may spend with borrowing, a price and the full share filled in, the order placed and
 * open on the server; an order without a price is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LeverTradeFormTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;
    private LeverTradeFragment fragment;
    private AppCompatActivity activity;
    private app.trading.watcher.TradingWatcher watcher;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("form@example.com", "secret1");
        // the app's Koin (AppContext.startModules): TradeApi, repository, schedulers, the pair store
        // (LeverSymbolPairStore: BTC-USDT at 5x), the symbol configs and the market stream on the stand-in's socket
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        sessions = (SessionManager) koin.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        ((TradeApi) koin.get(Reflection.getOrCreateKotlinClass(TradeApi.class), null, null)).signLeverConfig().blockingFirst();
        LeverEndpoints.setBalance(account, "USDT", new BigDecimal("10000"));
        watcher = (app.trading.watcher.TradingWatcher) koin.get(Reflection.getOrCreateKotlinClass(app.trading.watcher.TradingWatcher.class), null, null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new LeverTradeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the book's rows are not laid out here (their material buttons' outlines take Robolectric
        // minutes to draw); their adapters hold what the book shows
        fragment.rvSell.setVisibility(android.view.View.GONE);
        fragment.rvBuy.setVisibility(android.view.View.GONE);
        fragment.view_pager2.setVisibility(android.view.View.GONE);
        // the pair's config, what the buy side may spend (10000 of one's own, 20000 more that 3x allows
        // to borrow) and the price the pair's first ticker fills in
        idleUntil(() -> fragment.getSymbolConfig() != null && availableBuy().matches(AVAILABLE) && fragment.priceInput.length() > 0);
    }

    /**
     * 10000 + 20000, in the decimals of the format the buy side has when the amounts arrive (the
     * pair's total format, or the price format while the pair's config has not come yet).
     */
    private static final String AVAILABLE = "10000(\\.0+)? \\+ 20000(\\.0+)?";

    private String availableBuy() {
        return ((TextView) fragment.findViewCached(R.id.tv_avail_buy)).getText().toString();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        watcher.disconnect(true);
        server.shutdown();
    }

    @Test
    public void buyWithTheFullShareIsPlacedAndListed() throws InterruptedException {
        // the pair's price step from its config; 10000 of one's own and 20000 more that 3x allows to borrow
        assertEquals("0.01", fragment.buySellDepthText.getText().toString());
        assertTrue(availableBuy(), availableBuy().matches(AVAILABLE));
        fragment.priceInput.setText("25000");
        fragment.findViewCached(R.id.tv_full_amount).performClick();
        assertEquals("0.4", fragment.amountInput.getText().toString());
        // the pair's agreement checks read its coins' configs
        app.agreement.CoinConfigCache coins = (app.agreement.CoinConfigCache) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(app.agreement.CoinConfigCache.class), null, null);
        coins.fetchCoinConfigs();
        idleUntil(() -> coins.getCoinConfig("BTC") != null);
        fragment.placeOrderButton.performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(fragment.getString(R.string.message_place_order_successful), ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonArray orders = account.extra.getAsJsonArray("lever.orders");
        assertEquals(1, orders.size());
        assertEquals("pending", orders.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("25000", orders.get(0).getAsJsonObject().get("price").getAsString());
        assertEquals("0.4", orders.get(0).getAsJsonObject().get("quantity").getAsString());
    }

    @Test
    public void anOrderWhoseAgreementChecksCannotPassIsNotSent() throws InterruptedException {
        // no coin configs are loaded: the pair's innovation check can't tell, and says no
        fragment.priceInput.setText("25000");
        fragment.amountInput.setText("0.1");
        fragment.placeOrderButton.performClick();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(server.received.stream().noneMatch(path -> path.contains("order/create")));
    }

    @Test
    public void anOrderWithoutAPriceIsNotSent() throws InterruptedException {
        fragment.priceInput.setText("");
        fragment.amountInput.setText("0.1");
        fragment.placeOrderButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(fragment.getString(R.string.hint_input_price), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received.stream().noneMatch(path -> path.contains("order/create")));
    }

    @Test
    public void theOrderHistoryButtonOpensTheLeverOrdersOfThePair() {
        fragment.findViewCached(R.id.ll_action_open_lever_order_history).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(io.bithumb.android.trading.lever.LeverOrderTradeHistoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BTC-USDT", started.getStringExtra("symbol"));
    }

    @Test
    public void aShareChosenFromThePickerFillsTheAmount() {
        fragment.priceInput.setText("25000");
        ((com.google.android.material.textfield.TextInputLayout) fragment.tradePercentageLayout.getChildAt(0)).getEditText().performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView items = popup.getContentView().findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) items.getAdapter();
        assertEquals(4, adapter.getData().size());
        // 50% of the 10000 USDT that may be spent, at 25000
        adapter.getOnItemClickListener().onItemClick(adapter, items, 1);
        assertEquals("0.2", fragment.amountInput.getText().toString());
        assertEquals("50%", String.valueOf(fragment.tradePercentageLayout.getText()));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void aChosenMultipleSpendsTheShareOfWhatMayBeBorrowed() {
        fragment.priceInput.setText("25000");
        fragment.loanButton.performClick();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView items = popup.getContentView().findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) items.getAdapter();
        // the server lets the pair borrow at up to 3x (the side's figures say so; the store holds 5): 2x and 3x
        assertEquals(java.util.Arrays.asList("2x", "3x"), adapter.getData());
        // 3x: 10000 of one's own and all the 20000 that may be borrowed, at 25000
        adapter.getOnItemClickListener().onItemClick(adapter, items, 1);
        assertEquals("1.2", fragment.amountInput.getText().toString());
        assertEquals("3x", fragment.loanButton.getText().toString());
        assertTrue(fragment.loanButton.isChecked());
    }

    /** Runs the main looper, moving the clock on (the book's rows are built 150 ms after it), until the condition holds, at most 10 s. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !app.server.Waits.holds(condition); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static java.util.concurrent.ConcurrentHashMap<BigDecimal, BigDecimal> side(String... priceQty) {
        java.util.concurrent.ConcurrentHashMap<BigDecimal, BigDecimal> m = new java.util.concurrent.ConcurrentHashMap<>();
        for (int i = 0; i < priceQty.length; i += 2) m.put(new BigDecimal(priceQty[i]), new BigDecimal(priceQty[i + 1]));
        return m;
    }

    @Test
    public void theBookOfThePairComesFromTheStreamGroupedToItsPrecision() throws Exception {
        // the pair's precisions first (2 price, 4 amount decimals): bids round down, asks up
        idleUntil(() -> fragment.getSymbolConfig() != null);
        app.trading.watcher.OrderBookFeed feed = (app.trading.watcher.OrderBookFeed) watcher.orderBook(new io.bithumb.android.trade.stream.model.SymbolPair("BTC-USDT"));
        feed.observer.onChanged(new io.bithumb.android.trade.stream.model.OrderBook(
                side("29999.555", "1", "29999.551", "2"), side("30001.001", "0.5"), "BTC-USDT", 1, true));
        idleUntil(() -> "30001.01".equals(fragment.sellBookAdapter.getData().get(0).getFirst()));
        assertEquals("0.5000", fragment.sellBookAdapter.getData().get(0).getSecond());
        assertEquals("29999.55", fragment.buyBookAdapter.getData().get(0).getFirst());
        assertEquals("3.0000", fragment.buyBookAdapter.getData().get(0).getSecond());
    }

    @Test
    public void theStarAddsThePairToTheFavourites() throws Exception {
        server.putTicker("BTC-USDT", "30000", "30500", "29500", 0.01, 10f);
        fragment.favoriteStar.performClick();
        idleUntil(() -> fragment.favoriteStar.isSelected());
        assertEquals("BTC", ((com.google.gson.JsonArray) server.state.data.get("favorites:" + account.counterId)).get(0).getAsJsonObject().get("coinType").getAsString());
        assertEquals(fragment.getString(R.string.add_favorite_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bidsOnlyFromTheBookLookSheetGivesTheBuySideBothHeights() {
        fragment.llBuySellLookSelect.performClick();
        fragment.tradeRepository.getValue().buyView.performClick();
        assertEquals(android.view.View.GONE, fragment.rvSell.getVisibility());
        assertEquals(android.view.View.VISIBLE, fragment.rvBuy.getVisibility());
        assertEquals(fragment.sellListHeight + fragment.buyListHeight, fragment.rvBuy.getLayoutParams().height);
        assertEquals(0, fragment.rvSell.getLayoutParams().height);
        // the rows are not laid out here: the lists go again before the looper runs
        fragment.rvBuy.setVisibility(android.view.View.GONE);
    }

    @Test
    public void signedOutTheStarOpensTheSignInAndSendsNothing() {
        sessions.clear();
        fragment.favoriteStar.performClick();
        assertTrue(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity() != null);
        assertTrue(server.received.stream().noneMatch(path -> path.contains("collectHandle")));
    }
}
