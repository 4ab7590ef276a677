/*
 * Both list tests share assertListsFilledOrders. It adds a filled buy of 0.25 and an open sell at
 * 45678 for BTC-USDT, opens the given screen with the "symbol" extra, and checks that only the
 * filled order's text is shown. The date test calls the static validateDateRange with a live
 * activity and checks the last case's toast through ShadowToast.
 */
package io.bithumb.android.trading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.common.viewmodel.DateFilteredOrderSource;
import app.server.StandInServer;
import app.session.SessionManager;

import io.bithumb.android.trading.history.HistoryActivity;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Order history: OrderHistoryActivity (and HistoryActivity, through OrderHistoryFragment) list the account's filled orders of a symbol through DateFilteredOrderSource and the app's TradeApi. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryScreenTest {
    private StandInServer server;
    private SessionManager sessions;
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

    @Test
    public void listsFilledOrdersNotOpenOnes() throws Exception {
        assertListsFilledOrders(OrderHistoryActivity.class);
    }

    @Test
    public void historyScreenHostsTheSameList() throws Exception {
        assertListsFilledOrders(HistoryActivity.class);
    }

    @Test
    public void dateRangeMustBeOrderedAndWithinThreeCalendarMonths() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class).putExtra("symbol", "BTC-USDT");
        OrderHistoryActivity activity = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();
        // GregorianCalendar months start at 0, so Jan 1 to Apr 30 2024 passes, and so does Dec 1
        // 2023 to Feb 28 2024 across the year end.
        assertTrue(OrderHistoryActivity.validateDateRange(activity, day(2024, 0, 1), day(2024, 3, 30), false, 4));
        assertTrue(OrderHistoryActivity.validateDateRange(activity, day(2023, 11, 1), day(2024, 1, 28), false, 4));
        // Jan 1 to May 1 spans more than three calendar months and fails. Apr 2 to Apr 1 has its
        // start after its end and fails with the toast checked below.
        assertFalse(OrderHistoryActivity.validateDateRange(activity, day(2024, 0, 1), day(2024, 4, 1), false, 4));
        assertFalse(OrderHistoryActivity.validateDateRange(activity, day(2024, 3, 2), day(2024, 3, 1), false, 4));
        assertTrue(ShadowToast.showedToast("开始时间不能大于结束时间"));
    }

    /**
     * Midnight local time, with a zero-based month.
     */
    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).getTime();
    }

    private void assertListsFilledOrders(Class<? extends Activity> screen) throws Exception {
        // a filled market buy and an open limit sell, as the stand-in records placed orders
        account.orders.add(StandInServer.obj("orderId", "1000", "symbol", "BTC-USDT", "side", "buy", "type", "market", "price", "30000",
                "quantity", "0.25", "status", "success", "avgPrice", "30000", "tradedNum", "0.25", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        // The open sell's price, 45678, appears nowhere else, so its absence shows that the row
        // was left out.
        account.orders.add(StandInServer.obj("orderId", "1001", "symbol", "BTC-USDT", "side", "sell", "type", "limit", "price", "45678",
                "quantity", "0.1", "status", "pending", "avgPrice", "0", "tradedNum", "0", "isFiatType", "0", "createTime", System.currentTimeMillis()));
        // Both screens read the pair from the same "symbol" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("symbol", "BTC-USDT");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // textsWhen is given the filled quantity to wait for; once it shows, the open order's
        // price must still be absent.
        String shown = TradingScreens.textsWhen(activity, "0.25");
        assertTrue(shown, shown.contains("0.25"));
        assertFalse(shown, shown.contains("45678"));
    }
}
