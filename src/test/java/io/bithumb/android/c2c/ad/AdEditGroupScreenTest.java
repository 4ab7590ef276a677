/*
 * Each test signs in a maker holding 40 USDT, opens AdEditGroupActivity through open and finds the
 * fixed or floating form among its fragments. It then types field by field and taps place ad. The
 * StandInServer stores placed ads in the account's c2cAds array, which the tests read back, and an
 * absent array is taken as proof that nothing was stored. waitFor covers server answers, and short
 * fixed idles cover checks the form makes on its own.
 */
package io.bithumb.android.c2c.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.c2c.adedit.AdEditFloatPriceFragment;
import app.c2c.adedit.AdEditFragment;
import app.server.StandInServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdBean;

import java.time.Duration;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Placing a new sell ad at a fixed price (AdEditGroupActivity with AdEditFragment), through the
 * app's Koin and the stand-in server: the form shows the allowed price range and the balance; a
 * price inside the range with limits and the fund password places the ad and closes the screen; a
 * price outside the range is refused by the form and nothing is sent. On the floating-price tab
 * (AdEditFloatPriceFragment) an ad at a ratio below the quote is placed with quote type 2; a
 * minimum limit below 100 is refused there.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEditGroupScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("maker@example.com", "secret1");
        // This balance is what the quantity helper shows as 40.
        account.balances.put("USDT", "40");
        String token = server.signIn(account);
        // Koin's root scope gives the app's own SessionManager, so the session saved here is the
        // one the screens read.
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        sessions.saveUserSession(new app.user.model.UserSession("api-key", token, "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Stops as soon as done holds, or after 100 rounds. It never fails itself, so each caller
        // asserts afterwards.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static void type(AdEditFragment form, int id, String text) {
        TextView field = form.findViewCached(id);
        // Focusing first makes the previous field lose focus so its listeners run. The 500 ms of
        // looper time then lets delayed work from the new text run before the next field is typed.
        field.requestFocus();
        field.setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String helper(AdEditFragment form, int id) {
        // String.valueOf turns a missing helper text into the word null, so contains simply fails
        // instead of throwing.
        return String.valueOf(((TextInputLayout) form.findViewCached(id)).getHelperText());
    }

    /** Opens the new-ad screen for selling USDT for CNY and waits for the price range and the balance. */
    private AdEditGroupActivity open() throws InterruptedException {
        // The bean carries only the coin, the currency and the side; its other fields stay at
        // Gson's defaults, as for a new ad.
        C2CAdBean ad = new Gson().fromJson("{\"coinId\":\"USDT\",\"priceUnit\":\"CNY\",\"tradeType\":2}", C2CAdBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdEditGroupActivity.class).putExtra("c2c_ad", ad);
        AdEditGroupActivity screen = Robolectric.buildActivity(AdEditGroupActivity.class, intent).setup().get();
        AdEditFragment form = form(screen);
        // The form is ready once the price helper shows the 7.5 upper bound and the quantity
        // helper shows the 40 balance.
        waitFor(() -> helper(form, R.id.text_input_transaction_unit_price).contains("7.5")
                && helper(form, R.id.text_input_transaction_quantity).contains("40"));
        return screen;
    }

    private static AdEditFragment form(AdEditGroupActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdEditFragment) return (AdEditFragment) f;
        }
        // Fails the test when no fixed-price fragment is attached.
        throw new AssertionError("no fixed-price form");
    }

    private static void fill(AdEditFragment form, String price) {
        // The price is typed last, after quantity 30 (within the 40 balance), limits 100 and 200,
        // and the fund password.
        type(form, R.id.et_input_transaction_quantity, "30");
        type(form, R.id.et_minimum_limit, "100");
        type(form, R.id.et_maximum_limit, "200");
        type(form, R.id.et_fund_password, "123456");
        type(form, R.id.et_transaction_unit_price, price);
    }

    @Test
    public void aFixedPriceAdIsPlaced() throws Exception {
        AdEditGroupActivity screen = open();
        AdEditFragment form = form(screen);
        // The allowed range runs from 6.5 to 7.5, so 7.10 is inside it and the 8.00 used in
        // another test is above it.
        assertTrue(helper(form, R.id.text_input_transaction_unit_price).contains("6.5"));
        assertTrue(helper(form, R.id.text_input_transaction_quantity).contains("40"));

        fill(form, "7.10");
        assertTrue(form.findViewCached(R.id.btn_place_ad).isEnabled());
        form.findViewCached(R.id.btn_place_ad).performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertNotNull(account.extra.getAsJsonArray("c2cAds"));
        JsonObject placed = account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject();
        // The server keeps the price text exactly as typed, 7.10 rather than 7.1.
        assertEquals("7.10", placed.get("price").getAsString());
        assertEquals("30", placed.get("amount").getAsString());
        assertEquals("100", placed.get("minMoney").getAsString());
        assertEquals("200", placed.get("maxMoney").getAsString());
        assertEquals("2", placed.get("tradeType").getAsString());
        // Quote type 1 goes with the fixed price, against 2 for the floating tab.
        assertEquals(1, placed.get("quoteType").getAsInt());
        assertEquals("CNY", placed.get("priceUnit").getAsString());
    }

    private static void type(AdEditFloatPriceFragment form, int id, String text) {
        TextView field = (TextView) form.findViewCached(id);
        field.requestFocus();
        field.setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static AdEditFloatPriceFragment floatForm(AdEditGroupActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdEditFloatPriceFragment) return (AdEditFloatPriceFragment) f;
        }
        throw new AssertionError("no floating-price form");
    }

    @Test
    public void aFloatingPriceAdIsPlaced() throws Exception {
        AdEditGroupActivity screen = open();
        AdEditFloatPriceFragment form = floatForm(screen);
        TextView quote = (TextView) form.findViewCached(R.id.tv_quote_price);
        // Waits for the server's 7.00 quote to reach the floating form before anything is typed.
        waitFor(() -> quote.getText().toString().contains("7.00"));
        assertTrue(quote.getText().toString().contains("7.00"));

        // a sell ad floats down by default: 5 % below the quote
        type(form, R.id.et_proportion, "5");
        type(form, R.id.et_input_transaction_quantity, "30");
        type(form, R.id.et_minimum_limit, "100");
        type(form, R.id.et_maximum_limit, "200");
        type(form, R.id.et_fund_password, "123456");
        assertTrue(form.findViewCached(R.id.btn_place_ad).isEnabled());
        form.findViewCached(R.id.btn_place_ad).performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        JsonObject placed = account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject();
        assertEquals(2, placed.get("quoteType").getAsInt());
        assertEquals(1, placed.get("type").getAsInt());
        // The typed 5 becomes -0.05: the percent is written as a fraction, and the sign is
        // negative because a sell ad floats down.
        assertEquals("-0.05", placed.get("value").getAsString());
        // A floating ad carries no price, or only a JSON null one.
        assertTrue(placed.get("price") == null || placed.get("price").isJsonNull());
        assertEquals("30", placed.get("amount").getAsString());
        assertEquals("100", placed.get("minMoney").getAsString());
    }

    @Test
    public void aFloatingAdWithAMinimumBelow100IsNotSent() throws Exception {
        AdEditGroupActivity screen = open();
        AdEditFloatPriceFragment form = floatForm(screen);

        type(form, R.id.et_proportion, "5");
        type(form, R.id.et_input_transaction_quantity, "30");
        // 99.99 is just under the 100 floor.
        type(form, R.id.et_minimum_limit, "99.99");
        type(form, R.id.et_maximum_limit, "200");
        type(form, R.id.et_fund_password, "123456");
        form.findViewCached(R.id.btn_place_ad).performClick();
        // A short idle is enough because the form is expected to refuse before any request. The
        // absent c2cAds array then shows that nothing was stored.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertNotNull("the form marks the minimum", ((TextInputLayout) form.findViewCached(R.id.text_input_minimum_limit)).getError());
        assertFalse(account.extra.has("c2cAds"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPriceOutsideTheRangeIsNotSent() throws Exception {
        AdEditGroupActivity screen = open();
        AdEditFragment form = form(screen);

        // 8.00 is above the 7.5 upper bound the helper shows.
        fill(form, "8.00");
        form.findViewCached(R.id.btn_place_ad).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue("the form marks the price", ((TextInputLayout) form.findViewCached(R.id.text_input_transaction_unit_price)).getError() != null);
        assertFalse(account.extra.has("c2cAds"));
        assertFalse(screen.isFinishing());
    }
}
