/*
 * Each test puts one order for 0.25 BTC at 30000 into the signed-in account on a fresh server,
 * then opens a screen on it. open() reads the order back through TransactionRepository and passes
 * the OrderBean to OrderDetailActivity in its intent. The last test starts from HistoryActivity's
 * list instead. The waits are loops of up to 200 rounds that idle the main looper and sleep 50 ms,
 * about 10 s in all.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.OrderViewModel;
import app.server.StandInServer;
import app.session.SessionManager;

import androidx.recyclerview.widget.RecyclerView;

import app.common.OrderDetailFragment;
import app.trading.history.OrderHistoryFragment;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.history.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One order's detail: OrderDetailActivity shows the order and its trades, and cancels an open order through OrderViewModel and the stand-in;
 * a tapped row of the order history opens the order's detail dialog with its trades. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailScreenTest {
    private StandInServer server;
    private SessionManager sessions;
    /**
     * The account's order list is where orders are put in and where a cancellation is checked
     * afterwards.
     */
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("trader@example.com", "secret1");
        sessions = TradingScreens.signIn(server, account);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /**
     * The repository call depends on the status: a pending order is read from the open-order list
     * and any other from the traded orders, so the bean is parsed from the list that matches its
     * status.
     */
    private OrderDetailActivity open(String status, String traded) throws Exception {
        account.orders.add(StandInServer.obj("orderId", "1000", "symbol", "BTC-USDT", "side", "buy", "type", "limit", "price", "30000",
                "quantity", "0.25", "status", status, "avgPrice", "30000", "tradedNum", traded, "isFiatType", "0", "createTime", System.currentTimeMillis()));
        TransactionRepository orders = TradingScreens.koin(TransactionRepository.class);
        OrderBean order = ("pending".equals(status) ? orders.fetchOrderList(1, 20, "BTC-USDT") : orders.fetchTradedOrders(1, 20, "BTC-USDT", null, null))
                .blockingFirst().getList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderBean", order);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** A view of the order header (the list's header row; the generated list layout leaves the list itself no height). */
    private static android.widget.TextView header(OrderDetailActivity activity, int id) {
        return (android.widget.TextView) activity.getListAdapter().getHeaderLayout().findViewById(id);
    }

    @Test
    public void filledOrderShowsItsTradesTotalAndFee() throws Exception {
        OrderDetailActivity activity = open("success", "0.25");
        // Polls until the total shows 0.25 × 30000 = 7500, then checks the other header rows.
        for (int i = 0; i < 200 && !"7500 USDT".contentEquals(header(activity, R.id.tv_order_detail_total).getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("7500 USDT", header(activity, R.id.tv_order_detail_total).getText().toString());
        assertEquals("15 USDT", header(activity, R.id.tv_order_detail_fee).getText().toString());
        // Traded amount over ordered quantity.
        assertEquals("0.25 / 0.25", header(activity, R.id.tv_order_detail_filled_amount).getText().toString());
    }

    @Test
    public void cancellingAnOpenOrderClosesTheScreen() throws Exception {
        OrderDetailActivity activity = open("pending", "0");
        // Idled once so the header's cancel button is in place before the click.
        shadowOf(Looper.getMainLooper()).idle();
        header(activity, R.id.btn_cancel).performClick();
        // Finishing is the wait's end condition; the toast and the server's record are checked
        // only after it.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.message_withdrawal_successful), ShadowToast.getTextOfLatestToast());
        // The server's own copy of the order shows that the cancellation reached it.
        assertEquals("cancel", account.orders.get(0).get("status").getAsString());
    }

    @Test
    public void anOrderWhoseSymbolHasNoDashShowsTheSymbolAsGiven() throws Exception {
        // The symbol has no dash, and the screen must show it exactly as stored.
        account.orders.add(StandInServer.obj("orderId", "1000", "symbol", "BTCUSDT", "side", "buy", "type", "limit", "price", "30000",
                "quantity", "0.25", "status", "pending", "avgPrice", "0", "tradedNum", "0", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        OrderBean order = TradingScreens.koin(TransactionRepository.class).fetchOrderList(1, 20, "BTCUSDT").blockingFirst().getList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderBean", order);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BTCUSDT", header(activity, R.id.tv_market_symbol).getText().toString());
    }

    @Test
    public void aTappedHistoryRowOpensTheOrdersDetailDialog() throws Exception {
        account.orders.add(StandInServer.obj("orderId", "1000", "symbol", "BTC-USDT", "side", "buy", "type", "limit", "price", "30000",
                "quantity", "0.25", "status", "success", "avgPrice", "30000", "tradedNum", "0.25", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("symbol", "BTC-USDT");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        // The history fragment sits in R.id.container, and its RecyclerView is polled until a row
        // has been bound.
        OrderHistoryFragment history = (OrderHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = history.getRecyclerView();
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap shows a dialog fragment under this tag in the history fragment's child manager.
        OrderDetailFragment detail = (OrderDetailFragment) history.getChildFragmentManager().findFragmentByTag("OrderDetailExternalDialog");
        assertTrue(detail.getDialog().isShowing());
        // The total row fills in after the dialog shows, so it is polled like the screens above.
        for (int i = 0; i < 200 && !"7500 USDT".contentEquals(detail.row_order_detail_total.getSubtitle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The dialog shows only the base coin of BTC-USDT.
        assertEquals("BTC", ((android.widget.TextView) detail.requireView().findViewById(R.id.tv_symbol)).getText().toString());
        assertEquals("7500 USDT", detail.row_order_detail_total.getSubtitle().toString());
        // the close icon closes the dialog
        detail.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close tap and one idle, the fragment is gone from the manager, not just
        // hidden.
        assertTrue(history.getChildFragmentManager().findFragmentByTag("OrderDetailExternalDialog") == null);
    }
}
