/*
 * Checks the buy-crypto screens' rules against a StandInServer started for each test, with a
 * signed-in account whose session is saved through the SessionManager taken from the Koin root
 * scope. Each test opens a screen either straight from an intent (the deals list through channels)
 * or from MainActivity, then polls with the waitFor, shows and next helpers shared from
 * BuyCryptoJobTest. What the server did is read back from its received request paths and the
 * account's extra properties, so assertions follow answered requests and not only the widgets.
 * tearDown clears the session and stops the server so nothing carries into the next test.
 */
package io.bithumb.android.assets.activity;

import static io.bithumb.android.assets.activity.BuyCryptoJobTest.next;
import static io.bithumb.android.assets.activity.BuyCryptoJobTest.shows;
import static io.bithumb.android.assets.activity.BuyCryptoJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.assets.ui.BuyBitRiskDialog;
import app.assets.ui.BuyCryptoChannelDialog;
import app.session.SessionManager;
import app.server.StandInServer;
import app.user.model.UserSession;
import io.bithumb.android.MainActivity;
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
 * The rules the buy-crypto screens rest on, against the stand-in server: a partner's deal is taken
 * only for an amount within its limits; the Simplex risk notice is shown until it is accepted; the
 * Simplex screen (the home header's Simplex entry) quotes a typed amount and refuses one outside
 * Simplex's limits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class BuyCryptoRulesTest {
    /**
     * Started in setUp and shut down in tearDown; its received list and the account's extra
     * properties are what the assertions inspect.
     */
    private StandInServer server;
    private SessionManager sessions;
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Koin is reached through the Kotlin class object because the root scope's get takes a
        // KClass plus a qualifier and parameters, both null here.
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        // This account gets no risk-accepted property here, so the risk notice appears unless a
        // test adds it itself, as the later tests do.
        account = server.addAccount("rules@example.com", "secret1");
        // The session must be saved before any screen is built, since every test's screens send
        // requests as this account.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /**
     * Builds the extras of a deals-list request: a buy of BTC with USD through VISA, for the given
     * fiat amount as text.
     */
    private static Intent channels(String fiatAmount) {
        return new Intent(RuntimeEnvironment.getApplication(), BuyCryptoChannelsActivity.class).putExtra("type", "buy")
                .putExtra("currency", "USD").putExtra("cryptoCurrency", "BTC").putExtra("fiat", fiatAmount).putExtra("method", "VISA");
    }

    /**
     * Covers both sides of the first partner's limits. Below the minimum, a tap on row 0 sends no
     * quote request and starts nothing. An amount equal to the maximum is still taken.
     */
    @Test
    public void aDealIsTakenOnlyWithinThePartnersLimits() throws Exception {
        // 40 USD is below Simplex's minimum of 50: the row shows the limit and a tap asks no quote
        BuyCryptoChannelsActivity low = Robolectric.buildActivity(BuyCryptoChannelsActivity.class, channels("40")).setup().get();
        // The list and adapter are read from the activity, so the row's limit text is checked on
        // the same views the tap goes through.
        RecyclerView list = low.getRecyclerView();
        waitFor(() -> shows(list, "Below the minimum of 50 USD"));
        assertTrue(shows(list, "Below the minimum of 50 USD"));
        BaseQuickAdapter<?, ?> adapter = low.getListAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        // Draining the main looper lets any work posted by the click run before the absence of a
        // request and of a started activity is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        // An absent quote path proves the tap was stopped in the app, not refused by the server.
        assertFalse(server.received.contains("spot/user/anon/simplex/getQuote"));
        assertNull(shadowOf(low).getNextStartedActivity());

        // 20000 USD is Simplex's maximum, still taken: the quote leads to the confirmation
        BuyCryptoChannelsActivity high = Robolectric.buildActivity(BuyCryptoChannelsActivity.class, channels("20000")).setup().get();
        // Three rows means every partner's deal has loaded, so row 0 is the first partner's and
        // not a placeholder.
        waitFor(() -> high.getListAdapter().getData().size() == 3);
        high.getListAdapter().getOnItemClickListener().onItemClick(high.getListAdapter(), high.getRecyclerView(), 0);
        waitFor(() -> shadowOf(high).peekNextStartedActivity() != null);
        BuyBitConfirmOrderActivity confirm = next(high, BuyBitConfirmOrderActivity.class);
        // 20000 USD at the 50000 USD per BTC rate seen in the other quotes gives 20000 / 50000 =
        // 0.4 BTC.
        assertEquals("0.4 BTC", ((TextView) confirm.findViewById(R.id.tv_order_amount)).getText().toString());
    }

    @Test
    public void aPartnersOrderWaitsForItsTermsToBeAccepted() throws Exception {
        // 100 USD is inside every partner's limits here, so the deal in row 1 can be quoted.
        BuyCryptoChannelsActivity deals = Robolectric.buildActivity(BuyCryptoChannelsActivity.class, channels("100")).setup().get();
        waitFor(() -> deals.getListAdapter().getData().size() == 3);
        // MoonPay's deal: its quote opens the partner's terms dialog
        deals.getListAdapter().getOnItemClickListener().onItemClick(deals.getListAdapter(), deals.getRecyclerView(), 1);
        // The terms dialog is found by its fragment tag once the quote has answered; polling is
        // needed because the quote comes back on another thread.
        waitFor(() -> deals.getSupportFragmentManager().findFragmentByTag("BuyCryptoChannelDialog") != null);
        BuyCryptoChannelDialog dialog = (BuyCryptoChannelDialog) deals.getSupportFragmentManager().findFragmentByTag("BuyCryptoChannelDialog");
        // Idling lets the dialog's view finish setting up before its button state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The OK button stays disabled until the agreement box is ticked, and ticking it enables
        // it at once without a looper pass.
        assertFalse(dialog.btnOk.isEnabled());
        dialog.cbAgreement.setChecked(true);
        assertTrue(dialog.btnOk.isEnabled());
        dialog.btnOk.performClick();
        // the order's checkout page opens in the web screen
        waitFor(() -> shadowOf(deals).peekNextStartedActivity() != null);
        // getNextStartedActivity also consumes the intent, so the web screen's URL is checked only
        // once; its suffix names the order the server placed.
        assertTrue(shadowOf(deals).getNextStartedActivity().getStringExtra("extra_url").endsWith("moonpay/checkout/M1"));
        BuyCryptoHistoryActivity history = Robolectric.buildActivity(BuyCryptoHistoryActivity.class).setup().get();
        // Switches the history to this partner's channel by its key, the same call the history's
        // channel sheet makes, so its list is fetched for that channel.
        BuyCryptoHistoryActivity.onChannelSelected(history, "moonpay");
        waitFor(() -> shows(history.getRecyclerView(), "100.00 USD"));
    }

    /**
     * Runs in two rounds: a first screen shows the notice and has it accepted, then a second
     * screen must open without it.
     */
    @Test
    public void theRiskNoticeIsShownUntilItIsAccepted() throws Exception {
        BuyCryptoActivity buy = Robolectric.buildActivity(BuyCryptoActivity.class).setup().get();
        // The notice is only found by tag once it is shown, because this account has not accepted
        // it yet.
        waitFor(() -> buy.getSupportFragmentManager().findFragmentByTag("BuyBitRiskDialog") != null);
        BuyBitRiskDialog dialog = (BuyBitRiskDialog) buy.getSupportFragmentManager().findFragmentByTag("BuyBitRiskDialog");
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) dialog.cbAgreement).setChecked(true);
        dialog.btnOk.performClick();
        // The acceptance is confirmed on the server side, in the account's extra properties,
        // before the second screen is opened.
        waitFor(() -> account.extra.has("buyCrypto.riskAccepted"));
        // accepted: the screen opens without the notice
        BuyCryptoActivity again = Robolectric.buildActivity(BuyCryptoActivity.class).setup().get();
        // Two check requests mean the second screen has also asked the server; without this wait a
        // missing dialog could only mean the answer had not come back yet.
        waitFor(() -> server.received.stream().filter("spot/user/simplex/checkSelect"::equals).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up after the looper is idle, so a dialog shown in answer to the check would
        // already be attached.
        Fragment none = again.getSupportFragmentManager().findFragmentByTag("BuyBitRiskDialog");
        assertNull(none);
    }

    /**
     * Reaches the quoting screen from the home header, then checks one amount that is quoted and
     * one that is refused.
     */
    @Test
    public void theSimplexScreenQuotesATypedAmountWithinSimplexLimits() throws Exception {
        // Pre-accepting the risk notice keeps any dialog from covering the screen's fields.
        account.extra.addProperty("buyCrypto.riskAccepted", 1L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The header entry's id lives in the home module's R, not in the assets module's R used
        // elsewhere.
        main.findViewById(io.bithumb.android.home.R.id.home_head_menu_simplex).performClick();
        BuyBitActivity simplex = next(main, BuyBitActivity.class);
        // Both labels are awaited because the coin and the fiat come from separate server lists.
        waitFor(() -> "BTC".equals(((TextView) simplex.findViewById(R.id.tv_coin)).getText().toString())
                && "USD".equals(((TextView) simplex.findViewById(R.id.tv_currency)).getText().toString()));
        assertEquals("USD", ((TextView) simplex.findViewById(R.id.tv_currency)).getText().toString());

        // 0.01 BTC is quoted in USD
        ((TextView) simplex.findViewById(R.id.et_amount)).setText("0.01");
        // A typed coin amount is priced into the fiat field: 0.01 BTC at 50000 USD each gives
        // 500.00.
        waitFor(() -> "500.00".equals(((TextView) simplex.findViewById(R.id.et_price)).getText().toString()));
        // The buy button is enabled only after the quote has answered, so it is awaited separately
        // from the price.
        waitFor(() -> simplex.findViewById(R.id.btn_buy_now).isEnabled());
        simplex.findViewById(R.id.btn_buy_now).performClick();
        BuyBitConfirmOrderActivity confirm = next(simplex, BuyBitConfirmOrderActivity.class);
        // The confirmation screen's total carries the price field's two decimals and the fiat
        // code.
        assertEquals("500.00 USD", ((TextView) confirm.findViewById(R.id.tv_total_charge)).getText().toString());

        // 1 BTC (50000 USD) is above Simplex's maximum: the answer is an error and both fields clear
        ((TextView) simplex.findViewById(R.id.et_amount)).setText("1");
        // All three conditions are awaited together: the error answer clears both fields and drops
        // the held quote, and polling for one alone could pass too early.
        waitFor(() -> ((TextView) simplex.findViewById(R.id.et_amount)).getText().length() == 0
                && ((TextView) simplex.findViewById(R.id.et_price)).getText().length() == 0 && simplex.quote == null);
        assertEquals("", ((TextView) simplex.findViewById(R.id.et_price)).getText().toString());
        assertNull(simplex.quote);
    }

    /** The Simplex screen: an amount edited down to a lone decimal point (a price typed) leaves "buy now" off. */
    @Test
    public void aLoneDecimalPointLeavesBuyNowOff() throws Exception {
        // Pre-accepting the risk keeps the notice from opening over the fields.
        account.extra.addProperty("buyCrypto.riskAccepted", 1L);
        BuyBitActivity simplex = Robolectric.buildActivity(BuyBitActivity.class).setup().get();
        waitFor(() -> "BTC".equals(((TextView) simplex.findViewById(R.id.tv_coin)).getText().toString()));
        ((TextView) simplex.findViewById(R.id.et_price)).setText("100");
        // Typing "5." and then deleting the digit leaves a lone ".", the case a plain text check
        // would take as non-empty.
        TextView amount = simplex.findViewById(R.id.et_amount);
        amount.setText("5.");
        ((android.text.Editable) amount.getText()).delete(0, 1);
        // The text watchers run on the main looper, so it is drained before the button state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the edit really left only the decimal point before the button is checked.
        assertEquals(".", amount.getText().toString());
        assertFalse(simplex.findViewById(R.id.btn_buy_now).isEnabled());
    }

    /** The Simplex screen's coin sheet: the picked coin is shown and Simplex's lists are asked again for it. */
    @Test
    public void theSimplexCoinSheetSwitchesTheCoin() throws Exception {
        // Pre-accepting the risk keeps the notice from covering the coin row.
        account.extra.addProperty("buyCrypto.riskAccepted", 1L);
        BuyBitActivity simplex = Robolectric.buildActivity(BuyBitActivity.class).setup().get();
        waitFor(() -> "BTC".equals(((TextView) simplex.findViewById(R.id.tv_coin)).getText().toString()));
        // A click on the coin row opens a sheet shown as a dialog; the latest dialog's recycler
        // view holds the coin rows.
        simplex.findViewById(R.id.llyt_coin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> coins = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The sheet's data are coin symbols, so indexOf picks ETH's row whatever its position.
        coins.getOnItemClickListener().onItemClick(coins, rows, coins.getData().indexOf("ETH"));
        // The picked symbol is stored at once in the click, before any request answers.
        assertEquals("ETH", simplex.coinSymbol);
        // Two currency-list requests mean one at start for BTC and one for the new coin; the label
        // is awaited with it because it updates after the answer.
        waitFor(() -> server.received.stream().filter("spot/user/anon/simplex/getCurrencyList"::equals).count() == 2
                && "ETH".equals(((TextView) simplex.findViewById(R.id.tv_coin)).getText().toString()));
        assertEquals("ETH", ((TextView) simplex.findViewById(R.id.tv_coin)).getText().toString());
    }
}
