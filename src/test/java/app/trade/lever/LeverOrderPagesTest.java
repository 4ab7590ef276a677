/*
 * Each test starts a StandInServer with one account, signs it in through the SessionManager that
 * the app's Koin root scope hands out, signs the leverage config and gives the account 10000 USDT;
 * tearDown clears that session and shuts the server. A test places lever orders straight through
 * TradeApi, blocking on each answer, and only then shows a page in a started activity. waitFor
 * pumps the main looper until the page's adapter holds the expected rows. The assertions then read
 * the adapter and the account's "lever.orders" JSON array on the server.
 */
package app.trade.lever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.remote.TradeApi;
import app.server.LeverEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.bithumb.android.model.remote.LeverAssetBorrowed;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.model.remote.body.PlaceOrderBody;

import java.math.BigDecimal;

import kotlin.jvm.internal.Reflection;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/**
 * The leverage tab's order pages against the stand-in server: the pair's open orders (listed,
 * one cancelled) and the borrow page (what a market buy beyond the balance borrowed; a row opens
 * the coin's borrowing sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class LeverOrderPagesTest {
    private StandInServer server;
    private StandInServer.Account account;
    private TradeApi api;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("pages@example.com", "secret1");
        // the app's Koin (AppContext.startModules): TradeApi, TransactionRepository, schedulers, the pages' view models
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        // The session goes into the instance Koin hands out, the same one tearDown clears, so the
        // pages and TradeApi resolved from Koin see this account signed in.
        sessions = (SessionManager) koin.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        api = (TradeApi) koin.get(Reflection.getOrCreateKotlinClass(TradeApi.class), null, null);
        // blockingFirst waits for the server's answer, so setup is finished before any test places
        // an order.
        api.signLeverConfig().blockingFirst();
        // These 10000 USDT are the own funds of the borrow test: a 1 BTC market buy at 30000
        // leaves 20000 to borrow.
        LeverEndpoints.setBalance(account, "USDT", new BigDecimal("10000"));
    }

    @After
    public void tearDown() throws Exception {
        // The session store outlives one test, so it is cleared here rather than left for the next
        // test class.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Waits.holds turns a NullPointerException or IndexOutOfBoundsException into false, so a
        // condition that reads a list not yet filled keeps the loop going. After 100 tries the
        // loop ends without failing and leaves the assertion that follows to report.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // idleMainLooper only moves Robolectric's clock; this real sleep gives the app's io
            // threads time to answer.
            Thread.sleep(20);
        }
    }

    /** Shows the page for BTC-USDT in a started activity (not laid out: its adapter holds what it shows). */
    private <F extends Fragment> F show(F page) {
        Bundle arguments = new Bundle();
        // The page reads its pair from the "symbol" argument.
        arguments.putString("symbol", "BTC-USDT");
        page.setArguments(arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // commitNow attaches the page at once, and idling the looper then runs what it posted,
        // such as its first load.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theOpenOrdersOfThePairAreListedAndOneIsCancelled() throws Exception {
        // The order is placed before the page exists, so the page's first load already lists it.
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "buy", "0.1", "29000")).blockingFirst();
        OpenOrdersFragment page = show(new OpenOrdersFragment());
        BaseQuickAdapter<OrderBean, ?> orders = page.getBaseQuickAdapter();
        waitFor(() -> orders.getData().size() == 1);
        assertEquals(1, orders.getData().size());
        assertEquals("29000", orders.getData().get(0).getPrice());
        // the row's cancel icon, tapped on the laid-out list
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(io.bithumb.android.trading.R.id.recycler_view);
        // The list must be measured and laid out at a fixed 1080 x 1920 to get child rows; without
        // this getChildCount is 0 and no cancel icon is found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View cancel = null;
        for (int i = 0; i < list.getChildCount() && cancel == null; i++) cancel = list.getChildAt(i).findViewById(io.bithumb.android.trading.R.id.iv_cancel);
        cancel.performClick();
        waitFor(() -> orders.getData().isEmpty());
        assertTrue(orders.getData().isEmpty());
        // The cancelled order stays in the server's list with status "cancel" instead of being
        // removed.
        assertEquals("cancel", account.extra.getAsJsonArray("lever.orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void cancelAllCancelsEveryOpenOrderOfThePair() throws Exception {
        // The 0.1 BTC pays for the 0.1 BTC limit sell placed next.
        LeverEndpoints.setBalance(account, "BTC", new BigDecimal("0.1"));
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "buy", "0.1", "29000")).blockingFirst();
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "sell", "0.1", "31000")).blockingFirst();
        OpenOrdersFragment page = show(new OpenOrdersFragment());
        BaseQuickAdapter<OrderBean, ?> orders = page.getBaseQuickAdapter();
        waitFor(() -> orders.getData().size() == 2);
        assertEquals(2, orders.getData().size());
        // Cancel-all sits in the adapter's header layout, not in a row.
        orders.getHeaderLayout().findViewById(io.bithumb.android.trading.R.id.tv_cancel_all).performClick();
        waitFor(() -> orders.getData().isEmpty());
        assertTrue(orders.getData().isEmpty());
        // Index 1 is the sell, the second order placed.
        assertEquals("cancel", account.extra.getAsJsonArray("lever.orders").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theBorrowPageListsWhatAMarketBuyBorrowed() throws Exception {
        // 1 BTC at 30000 with 10000 of one's own: the 20000 short is borrowed
        assertEquals("0", api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "market", "buy", "1", null)).blockingFirst().getCode());
        LeverBorrowFragment page = show(new LeverBorrowFragment());
        BaseQuickAdapter<LeverAssetBorrowed, ?> borrowed = page.getBaseQuickAdapter();
        waitFor(() -> borrowed.getData().size() == 1);
        assertEquals(1, borrowed.getData().size());
        assertEquals("USDT", borrowed.getData().get(0).getCoinId());
        // compareTo ignores scale, so a reply of "20000.00" still matches 20000.
        assertEquals(0, new BigDecimal("20000").compareTo(new BigDecimal(borrowed.getData().get(0).getBorrowedAmount())));
        // a row opens the coin's borrowing sheet
        borrowed.getOnItemClickListener().onItemClick(borrowed, page.requireView(), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(page.getChildFragmentManager().findFragmentByTag("LeverBorrowDetailDialog") instanceof LeverBorrowDetailDialog);
    }
}
