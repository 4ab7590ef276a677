package io.bithumb.android.trading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.DateFilteredOrderSource;
import app.common.viewmodel.OrderViewModel;
import app.server.StandInServer;
import app.session.SessionManager;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.trading.history.HistoryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Order history: OrderHistoryActivity (and HistoryActivity, through OrderHistoryFragment) list the account's filled orders of a symbol through DateFilteredOrderSource and the app's TradeApi. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryScreenTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("trader@example.com", "secret1");
        account.balances.put("USDT", "100000");
        sessions = TradingScreens.signIn(server, account);
        TradingScreens.bind(DateFilteredOrderSource.class, (scope, params) -> new DateFilteredOrderSource(
                TradingScreens.get(scope, TransactionRepository.class), TradingScreens.now(), (String) params.get(0)));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    @Test
    public void listsFilledOrdersNotOpenOnes() {
        assertListsFilledOrders(OrderHistoryActivity.class);
    }

    @Test
    public void historyScreenHostsTheSameList() {
        assertListsFilledOrders(HistoryActivity.class);
    }

    private void assertListsFilledOrders(Class<? extends Activity> screen) {
        OrderViewModel orders = new OrderViewModel(TradingScreens.koin(TransactionRepository.class), TradingScreens.now());
        orders.placeOrder("BTC-USDT", TradeDelegateType.MARKET, OrderType.BUY, new BigDecimal("0.25"), null);
        orders.placeOrder("BTC-USDT", TradeDelegateType.LIMIT, OrderType.SELL, new BigDecimal("0.1"), new BigDecimal("45678"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("symbol", "BTC-USDT");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = TradingScreens.texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString();
        assertTrue(shown, shown.contains("0.25"));
        assertFalse(shown, shown.contains("45678"));
    }
}
