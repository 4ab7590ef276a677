/*
 * Runs the buy-crypto screen's one-click OTC trades against a StandInServer merchant, with an
 * account holding 80 USDT, the risk notice already accepted and KYC info saved so the merchant
 * will trade. A buy goes through the deals list's OTC row and its dialog, a sell through the sell
 * tab, the buyers list and its dialog; both dialogs are confirmed by confirm, which waits for the
 * quote's countdown and then for the order's answer. Orders land in the account's buyCrypto.orders
 * array in the order they are placed, so the buy is at index 0 and the sell at 1. The other two
 * tests drive the sell tab's fiat sheet and the history's channel sheet directly.
 */
package io.bithumb.android.assets.activity;

import static io.bithumb.android.assets.activity.BuyCryptoJobTest.next;
import static io.bithumb.android.assets.activity.BuyCryptoJobTest.shows;
import static io.bithumb.android.assets.activity.BuyCryptoJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import app.assets.ui.BuyOtcDialogFragment;
import app.assets.ui.OtcBuyDialog;
import app.session.SessionManager;
import app.server.StandInServer;
import app.user.model.UserKyc;
import app.user.model.UserSession;
import io.bithumb.android.assets.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The one-click OTC trades of the buy-crypto screen against the stand-in server's merchant: the
 * buy tab's OTC deal places a buy order on the merchant's sell ad, and the sell tab sells coins to
 * the merchant's buy ad (the coins leave the spot balance); the order history's OTC channel lists
 * both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class OtcJobsTest {
    /**
     * Created for each test in setUp; its account and the account's balances are what the trades
     * change.
     */
    private StandInServer server;
    private SessionManager sessions;
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Koin's root scope takes a KClass here, hence the Kotlin reflection call with null
        // qualifier and parameters.
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        account = server.addAccount("otc@example.com", "secret1");
        // Pre-accepting the risk notice keeps its dialog from covering the buy tab when
        // BuyCryptoActivity opens.
        account.extra.addProperty("buyCrypto.riskAccepted", 1L);
        // 80 USDT is the spot balance the sell tab shows and that the sell draws 50 from.
        account.balances.put("USDT", "80");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        // the OTC merchant trades with KYC level 2 accounts
        sessions.saveKycInfo(new UserKyc("1", null, 3, 3, 0));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Confirms the dialog's quote once it is counting down, and waits for the order's answer. */
    private static void confirm(Button button) throws InterruptedException {
        // The button only ends in "s)" while the quote's countdown is running, so the click lands
        // on a live quote.
        waitFor(() -> button.getText().toString().endsWith("s)"));
        // The click places the order; the button going back to plain "Confirm" is then taken as
        // the sign that the order's answer has arrived.
        button.performClick();
        waitFor(() -> button.getText().toString().equals("Confirm"));
    }

    @Test
    public void buyingAndSellingWithTheOtcMerchant() throws Exception {
        // the buy tab's OTC deal for 100 USD of BTC: the merchant's ad is confirmed and ordered
        Intent deals = new Intent(RuntimeEnvironment.getApplication(), BuyCryptoChannelsActivity.class).putExtra("type", "buy")
                .putExtra("currency", "USD").putExtra("cryptoCurrency", "BTC").putExtra("fiat", "100").putExtra("method", "VISA");
        BuyCryptoChannelsActivity channels = Robolectric.buildActivity(BuyCryptoChannelsActivity.class, deals).setup().get();
        // Three rows means all deals have loaded; the OTC deal is row 2.
        waitFor(() -> channels.getListAdapter().getData().size() == 3);
        BaseQuickAdapter<?, ?> adapter = channels.getListAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, channels.getRecyclerView(), 2);
        waitFor(() -> channels.getSupportFragmentManager().findFragmentByTag("BuyOtcChannelDialog") != null);
        BuyOtcDialogFragment buyDialog = (BuyOtcDialogFragment) channels.getSupportFragmentManager().findFragmentByTag("BuyOtcChannelDialog");
        // The income is awaited before confirming so the quote is in place; the same buy is later
        // shown in the history as 0.001980 BTC, cut to six decimals.
        waitFor(() -> buyDialog.tvIncome.getText().toString().equals("0.00198019 BTC"));
        confirm(buyDialog.btnOkTime);

        // the sell tab: 50 of the account's 80 USDT for USD
        BuyCryptoActivity buy = Robolectric.buildActivity(BuyCryptoActivity.class).setup().get();
        ((ViewPager) buy.findViewById(R.id.vp_buy_sell)).setCurrentItem(1);
        // The balance text shows the sell tab has loaded the account's USDT before an amount is
        // typed.
        waitFor(() -> shows(buy.getWindow().getDecorView(), "80 USDT"));
        // The sell tab is the pager's second fragment, found by position in the activity's
        // fragment list.
        Fragment sell = buy.getSupportFragmentManager().getFragments().get(1);
        ((TextView) sell.requireView().findViewById(R.id.et_amount)).setText("50");
        waitFor(() -> sell.requireView().findViewById(R.id.btn_sell).isEnabled());
        sell.requireView().findViewById(R.id.btn_sell).performClick();
        SellCryptoChannelsActivity buyers = next(buy, SellCryptoChannelsActivity.class);
        // The merchant has one buy ad, so the buyers list holds exactly one row.
        waitFor(() -> buyers.getListAdapter().getData().size() == 1);
        buyers.getListAdapter().getOnItemClickListener().onItemClick(buyers.getListAdapter(), buyers.getRecyclerView(), 0);
        waitFor(() -> buyers.getSupportFragmentManager().findFragmentByTag("SellOtcChannelDialog") != null);
        OtcBuyDialog sellDialog = (OtcBuyDialog) buyers.getSupportFragmentManager().findFragmentByTag("SellOtcChannelDialog");
        confirm(sellDialog.okTimeButton);
        // The coins leave the spot balance: 80 - 50 = 30 USDT.
        assertEquals("30", account.balances.get("USDT"));
        // Index 1 is the sell because the buy above was the first order placed.
        JsonObject sold = account.extra.getAsJsonArray("buyCrypto.orders").get(1).getAsJsonObject();
        // 50 USDT are paid out as 49.50 USD, 1% less, which the history below shows as 49.50 USD.
        assertEquals("49.50", sold.get("totalMoney").getAsString());

        // the order history's OTC channel lists both orders
        BuyCryptoHistoryActivity history = Robolectric.buildActivity(BuyCryptoHistoryActivity.class).setup().get();
        // Switches the history to the OTC channel with the same call the channel sheet makes.
        BuyCryptoHistoryActivity.onChannelSelected(history, "otc");
        // Two orders: the buy and the sell placed above.
        waitFor(() -> history.getListAdapter().getData().size() == 2);
        waitFor(() -> shows(history.getRecyclerView(), "49.50 USD") && shows(history.getRecyclerView(), "0.001980 BTC"));
        assertTrue(shows(history.getRecyclerView(), "0.001980 BTC"));
    }

    /** The sell tab: the fiat sheet sets the fiat; sell waits for a non-blank amount. */
    @Test
    public void theSellTabPicksItsFiatAndWaitsForAnAmount() throws Exception {
        // Opens the buy screen directly and moves its pager to the sell tab, as the first test
        // does.
        BuyCryptoActivity buy = Robolectric.buildActivity(BuyCryptoActivity.class).setup().get();
        ((ViewPager) buy.findViewById(R.id.vp_buy_sell)).setCurrentItem(1);
        waitFor(() -> shows(buy.getWindow().getDecorView(), "80 USDT"));
        app.assets.ui.SellCryptoFragment sell = (app.assets.ui.SellCryptoFragment) buy.getSupportFragmentManager().getFragments().get(1);
        ((TextView) sell.requireView().findViewById(R.id.et_amount)).setText("  ");
        // Blank input is given real time and main-looper time to pass any delay on the amount
        // field before the button is checked.
        Thread.sleep(400);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // A blank amount made only of spaces keeps the sell button off.
        assertFalse(sell.sellButton.isEnabled());

        sell.fiatInput.performClick(); // the fiat row (SelectTextLayout) hands its clicks to its field
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The fiat sheet opens as a dialog; its recycler view holds the fiat codes.
        androidx.recyclerview.widget.RecyclerView rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> fiats = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The sheet's data are fiat codes, so indexOf finds KRW's row wherever it sits.
        int krw = fiats.getData().indexOf("KRW");
        fiats.getOnItemClickListener().onItemClick(fiats, rows, krw);
        // The picked fiat is kept in selectedChain and shown in the fiat field straight after the
        // click.
        assertEquals("KRW", sell.selectedChain);
        assertEquals("KRW", sell.fiatInput.getText().toString());

        ((TextView) sell.requireView().findViewById(R.id.et_amount)).setText("50");
        // With a fiat picked and a real amount typed, the button turns on.
        waitFor(() -> sell.sellButton.isEnabled());
    }

    /** The order history's channel sheet: the server's channels when loaded, else every known channel. */
    @Test
    public void theHistoryChannelSheetSwitchesTheChannel() throws Exception {
        // The loaded channel list is replaced by hand, so the sheet's rows are known without
        // asking the server.
        BuyCryptoHistoryActivity history = Robolectric.buildActivity(BuyCryptoHistoryActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // With orders set, the sheet offers these keys in this order, so row 0 is the first key.
        history.orders = java.util.Arrays.asList("simplex", "otc");
        pickChannel(history, 0);
        assertEquals("simplex", history.channel);
        // The label shows the channel's display name, not its key.
        assertEquals("Simplex", ((TextView) history.findViewById(R.id.tv_channel)).getText().toString());

        // With orders null the sheet falls back to every ChannelType value in declaration order,
        // so OTC's row is its index among those values.
        history.orders = null;
        pickChannel(history, java.util.Arrays.asList(app.assets.picker.ChannelType.values()).indexOf(app.assets.picker.ChannelType.OTC));
        assertEquals("otc", history.channel);
        assertEquals("OTC", ((TextView) history.findViewById(R.id.tv_channel)).getText().toString());
    }

    private static void pickChannel(BuyCryptoHistoryActivity history, int index) throws InterruptedException {
        Thread.sleep(600); // the row's clicks are throttled (500 ms, the wall clock)
        history.findViewById(R.id.tv_channel).performClick();
        // Draining the main looper lets the sheet's dialog show before its recycler view is looked
        // up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> channels = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Picking a row sets the history's channel and label, which the callers assert right
        // after.
        channels.getOnItemClickListener().onItemClick(channels, rows, index);
    }
}
