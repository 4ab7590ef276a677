package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;

import app.session.SessionManager;
import app.server.StandInServer;
import app.user.model.UserSession;
import io.bithumb.android.assets.R;
import io.bithumb.android.MainActivity;
import io.bithumb.android.presentation.WebActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Buying crypto, from the home header's "buy crypto" entry against the stand-in server: the buy tab
 * offers the server's coins, fiats and payment methods; 100 USD of BTC lists the partners' deals;
 * the Simplex deal is quoted, the confirmed quote is ordered (the payment form opens), and the order
 * history lists the order.
 */
@RunWith(RobolectricTestRunner.class)
// the sandbox of the other main-screen tests (app.assets.fragment.AssetsTabTest): PushRoutingTest's
// DeepLinkRouter keeps the Koin container of the first main screen of its sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class BuyCryptoJobTest {
    private StandInServer server;
    private SessionManager sessions;
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        account = server.addAccount("buyer@example.com", "secret1");
        // the risk notice was accepted before, so no dialog covers the screen
        account.extra.addProperty("buyCrypto.riskAccepted", 1L);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !app.server.Waits.holds(done); i++) {
            // the screens' debounces run on the main looper's clock; requests on a real thread
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aSimplexQuoteIsOrderedAndListedInTheHistory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_head_menu_buy_crypto).performClick();
        BuyCryptoActivity buy = next(main, BuyCryptoActivity.class);

        // the buy tab picks the first coin and method the server offers
        waitFor(() -> shows(buy.getWindow().getDecorView(), "VISA") && "USD".equals(((TextView) buy.findViewById(R.id.tv_fiat)).getText().toString()));
        assertEquals("USD", ((TextView) buy.findViewById(R.id.tv_fiat)).getText().toString());
        ((TextView) buy.findViewById(R.id.et_price)).setText("100");
        waitFor(() -> buy.findViewById(R.id.btn_buy).isEnabled());
        buy.findViewById(R.id.btn_buy).performClick();
        BuyCryptoChannelsActivity channels = next(buy, BuyCryptoChannelsActivity.class);

        // the partners' deals for 100 USD of BTC
        RecyclerView list = channels.getRecyclerView();
        waitFor(() -> channels.getListAdapter().getData().size() == 3);
        BaseQuickAdapter<?, ?> adapter = channels.getListAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        waitFor(() -> shadowOf(channels).peekNextStartedActivity() != null);
        BuyBitConfirmOrderActivity confirm = next(channels, BuyBitConfirmOrderActivity.class);
        assertEquals("0.002 BTC", ((TextView) confirm.findViewById(R.id.tv_order_amount)).getText().toString());
        assertEquals("100 USD", ((TextView) confirm.findViewById(R.id.tv_total_charge)).getText().toString());

        // the disclaimer must be accepted before paying
        assertTrue(!confirm.findViewById(R.id.btn_payment).isEnabled());
        ((CheckBox) confirm.findViewById(R.id.cb_disclaimer)).setChecked(true);
        confirm.findViewById(R.id.btn_payment).performClick();
        waitFor(confirm::isFinishing);
        Intent form = shadowOf(confirm).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), form.getComponent().getClassName());
        JsonArray orders = account.extra.getAsJsonArray("buyCrypto.orders");
        assertEquals(1, orders.size());
        assertEquals("0.002", orders.get(0).getAsJsonObject().get("coinAmount").getAsString());

        // the order history (the buy screen's order menu) lists the Simplex order
        shadowOf(buy).clickMenuItem(R.id.menu_order);
        BuyCryptoHistoryActivity history = next(buy, BuyCryptoHistoryActivity.class);
        waitFor(() -> shows(history.getRecyclerView(), "0.002000 BTC") && shows(history.getRecyclerView(), "100.00 USD"));
        assertTrue(shows(history.getRecyclerView(), "100.00 USD"));
    }
}
