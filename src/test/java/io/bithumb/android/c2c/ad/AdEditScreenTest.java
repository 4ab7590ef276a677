/*
 * Seeds one ad for the signed-in maker directly through C2CRepository's service, reads it back
 * from the my-ads list and opens AdEditActivity with it. An out-of-range price is checked against
 * the ad the server still stores. An in-range price is checked against that same stored object
 * after the screen finishes.
 */
package io.bithumb.android.c2c.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import io.bithumb.android.model.remote.ApiResultKt;
import app.account.remote.C2CRepository;
import app.server.StandInServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.body.C2CAdAddBody;

import java.time.Duration;
import java.util.HashMap;





import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


/**
 * Editing one of my sell ads (AdEditActivity): the form opens filled from the ad, shows the
 * allowed price range and the balance from the stand-in server; a price outside the range is
 * refused by the form and nothing is sent; a price inside it with the fund password updates the ad
 * and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEditScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    private C2CRepository c2c;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("maker@example.com", "secret1");
        // 40 USDT is the balance the quantity helper must show.
        account.balances.put("USDT", "40");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, the ad view models, the
        // coin's order loader and asset task (ParamsFactory, NamedSettingsDefinition)
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        sessions.saveUserSession(new app.user.model.UserSession("api-key", token, "sign-key", account.counterId, account.email));
        c2c = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(C2CRepository.class);
        // Runs after the session is saved, so the request goes out as this maker. blockingFirst
        // waits for the server to store the ad, priced at 7.00, before the test opens the screen.
        c2c.c2cService.saveAd(new C2CAdAddBody("50", "USDT", "300", "100", "7.00", "CNY", "2", "pwd", 1, null, null)).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Ends early when done holds, and otherwise gives up silently after 100 rounds, leaving
        // any failure to the caller's asserts.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }


    private static void type(AdEditActivity screen, int id, String text) {
        TextView field = (TextView) screen.findViewCached(id);
        // Focusing before typing lets the previous field's focus-loss handling run, and 500 ms of
        // looper time lets delayed reactions to the text finish.
        field.requestFocus();
        field.setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void myAdIsEditedWithinThePriceRange() throws Exception {
        // mapToData unwraps the list response to its data, and the ad seeded in setUp is its first
        // entry.
        C2CAdBean ad = ApiResultKt.mapToData(c2c.c2cService.getMyAdList(new HashMap<>())).blockingFirst().getList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdEditActivity.class).putExtra("c2c_ad", ad);
        AdEditActivity screen = Robolectric.buildActivity(AdEditActivity.class, intent).setup().get();
        waitFor(() -> String.valueOf(((TextInputLayout) screen.findViewCached(R.id.text_input_transaction_unit_price)).getHelperText()).contains("7.5")
                && String.valueOf(((TextInputLayout) screen.findViewCached(R.id.text_input_transaction_quantity)).getHelperText()).contains("40"));
        // The stored 7.00 is shown as 7.
        assertEquals("7", ((TextView) screen.findViewCached(R.id.et_transaction_unit_price)).getText().toString());
        TextInputLayout priceLayout = (TextInputLayout) screen.findViewCached(R.id.text_input_transaction_unit_price);
        assertTrue(String.valueOf(priceLayout.getHelperText()).contains("7.5"));
        assertTrue(String.valueOf(((TextInputLayout) screen.findViewCached(R.id.text_input_transaction_quantity)).getHelperText()).contains("40"));

        type(screen, R.id.et_fund_password, "123456");
        type(screen, R.id.et_transaction_unit_price, "8.00");
        screen.findViewCached(R.id.btn_place_ad).performClick();
        // A plain idle is enough here, because the form refuses 8.00, which is above the 7.5
        // bound, before any request.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // This is the server's object for the ad and it is read again after the edit, so the 7.20
        // check holds only if the server updates that object in place.
        JsonObject stored = account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject();
        assertEquals("7.00", stored.get("price").getAsString());
        assertTrue("the form marks the price", priceLayout.getError() != null);
        assertFalse(screen.isFinishing());

        // 7.20 lies inside the range, which tops out at 7.5.
        type(screen, R.id.et_transaction_unit_price, "7.20");
        screen.findViewCached(R.id.btn_place_ad).performClick();
        waitFor(screen::isFinishing);
        assertEquals("7.20", stored.get("price").getAsString());
        assertTrue(screen.isFinishing());
    }
}
