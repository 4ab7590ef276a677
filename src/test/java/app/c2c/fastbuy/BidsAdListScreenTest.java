package app.c2c.fastbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.c2c.gate.Kyc2Deps;
import app.server.C2cEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CCoinListBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;


import android.content.Intent;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/**
 * The C2C market's buy ads of one coin (BidsOrderFragment): the list and the coin's asset header
 * come from the stand-in server; tapping an ad runs the pre-trade checks and opens the buy dialog,
 * whose amount places an order on that ad; an amount outside the ad's limits is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BidsAdListScreenTest {
    /** Stands in for the coin tabs that hold one ad list per coin. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            BidsOrderFragment list = new BidsOrderFragment();
            Bundle args = new Bundle();
            args.putParcelable("coin", new C2CCoinListBean("1", "usdt", "USDT", "USDT", null));
            list.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, list, "ads").commitNow();
        }
    }

    private StandInServer server;
    private SessionManager sessions;
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("buyer@example.com", "secret1");
        account.extra.addProperty("phone", "13800000000");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kycType", "person");
        JsonObject kycLevels = new JsonObject();
        kycLevels.addProperty("kyc1", 3);
        kycLevels.addProperty("kyc2", 3);
        kycLevels.addProperty("kyc3", 0);
        kycLevels.addProperty("kycType", 1);
        account.extra.add("kyc", kycLevels);
        // the security info carries the same levels (the app saves them from either answer)
        account.extra.addProperty("kyc1", 3);
        account.extra.addProperty("kyc2", 3);
        account.balances.put("USDT", "12.5");
        String token = server.signIn(account);
        C2cEndpoints.addAd(server, "ad-1", "USDT", 2, "7.10", "100", "5000", "300");
        C2cEndpoints.addAd(server, "ad-2", "USDT", 2, "7.05", "100", "5000", "300");
        // the app's Koin (AppContext.startModules): repositories, schedulers, the security and KYC
        // loaders, the order view model and the ads pager
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        sessions.setAgreeTradingInstructions(true);
        ((UserSecurityLoader) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null))
                .fetchUserSecurity().blockingFirst();
        ((KycInfoLoader) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(KycInfoLoader.class), null, null)).loadKyc(true);
        waitFor(() -> sessions.getKycInfo() != null && sessions.getKycInfo().kyc2 == 3);
        // the app's modules bind no Kyc2Deps (the KYC check's): the app's session store, with navigators that open nothing
        StandInKoin.bindMissing(Kyc2Deps.class, (Function2<?, ?, ?>) (s, p) -> new Kyc2Deps(sessions, c -> { }, c -> { }));
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdIsPickedFromTheListAndBoughtFrom() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        BidsOrderFragment list = (BidsOrderFragment) host.getSupportFragmentManager().findFragmentByTag("ads");
        waitFor(() -> list.provideAdapter().getData().size() == 2 && list.tvAssetAvailable.getText().toString().startsWith("12.5"));
        RecyclerView recycler = list.requireView().findViewById(R.id.recycler_view);
        assertEquals(2, list.provideAdapter().getData().size());
        assertEquals("ad-1", list.provideAdapter().getData().get(0).getId());
        assertTrue(list.tvAssetAvailable.getText().toString().startsWith("12.5"));

        // the second ad's buy button (row 0 is the asset header)
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_buy_sell).performClick();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment") != null);
        BuyDialogFragment dialog = (BuyDialogFragment) list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment");
        EditText coin = (EditText) dialog.findView(R.id.et_coin_amount);
        EditText money = (EditText) dialog.findView(R.id.et_currency_amount);

        // a coin amount edited down to a lone decimal point is no number: nothing is sent and the dialog stays
        coin.requestFocus();
        coin.setText("0.");
        coin.getText().delete(0, 1);
        int before = server.receivedPaths().size();
        dialog.findView(R.id.btn_buy).performClick();
        idle();
        assertEquals(before, server.receivedPaths().size());
        assertTrue(dialog.isAdded());
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); }

        // 10 coins cost 70.50, below the ad's 100 minimum: the server refuses and the dialog stays
        coin.requestFocus();
        coin.setText("10");
        assertEquals("70.50", money.getText().toString());
        int asked = server.receivedPaths().size();
        dialog.findView(R.id.btn_buy).performClick();
        waitFor(() -> server.receivedPaths().size() > asked);
        idle();
        assertEquals(0, C2cEndpoints.array(server, "c2c.orders").size());
        assertTrue(dialog.isAdded());

        // money typed in fills the coins: 141 / 7.05 = 20 (the button takes one tap per half second of clock time)
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); }
        money.requestFocus();
        money.setText("141");
        assertEquals("20", coin.getText().toString());
        dialog.findView(R.id.btn_buy).performClick();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment") == null);
        JsonObject order = C2cEndpoints.array(server, "c2c.orders").get(0).getAsJsonObject();
        assertEquals("ad-2", order.get("advertisementId").getAsString());
        assertEquals("141.00", new java.math.BigDecimal(order.get("totalMoney").getAsString()).setScale(2).toPlainString());
        assertNull(list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment"));
        // the placed order opens its detail screen
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BidsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("orderNum").getAsString(), detail.getStringExtra("orderNum"));
    }

    /**
     * Before the trading instructions are agreed to, a tapped ad shows them instead of the buy
     * dialog; the server's answer that they are agreed to (OrderListSubscriber) is kept in the
     * session and opens the tapped ad's buy dialog.
     */
    @Test
    public void theInstructionsAnswerOpensTheTappedAd() throws Exception {
        sessions.setAgreeTradingInstructions(false);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        BidsOrderFragment list = (BidsOrderFragment) host.getSupportFragmentManager().findFragmentByTag("ads");
        waitFor(() -> list.provideAdapter().getData().size() == 2);
        RecyclerView recycler = list.requireView().findViewById(R.id.recycler_view);
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_buy_sell).performClick();
        idle();
        assertNotNull(list.getChildFragmentManager().findFragmentByTag("TradingInstructionsDialog"));
        assertNull(list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment"));

        account.extra.addProperty("c2cNotice", 1);
        list.getCoinViewModel().fetchConfirmNotice();
        waitFor(() -> sessions.isTradingInstructionsAgreed() && list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment") != null);
        assertTrue(sessions.isTradingInstructionsAgreed());
        assertNotNull(list.getChildFragmentManager().findFragmentByTag("bidsDialogFragment"));
    }
}
