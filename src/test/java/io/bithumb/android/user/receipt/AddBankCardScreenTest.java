/*
 * A single Robolectric test drives AddBankCardActivity against a StandInServer. setUp registers an
 * account with holder details in its extra JSON and signs it in. It stores the returned token as
 * the app's UserSession through the SessionManager that Koin provides, then blocks until
 * UserSecurityLoader has fetched the security info, so the screen finds it when it is created. The
 * test types into the form, advancing the main looper after each entry, and checks what the server
 * recorded under the account's paymentChannels. tearDown clears the session and shuts the server
 * down, so each test starts signed out against a fresh server.
 */
package io.bithumb.android.user.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import app.agreement.UserSecurityLoader;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.google.gson.JsonArray;

import io.bithumb.android.user.R;

import java.time.Duration;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;


/**
 * Adding a bank card from its screen: the holder's name and ID come from the security info, the
 * card number fills in the bank, and binding sends the card to the stand-in server; a code shorter
 * than six digits is refused by the form and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    /**
     * Kept as a field so tearDown can clear the session saved through it.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("payee@example.com", "secret1");
        account.extra.addProperty("name", "Kim Payee");
        account.extra.addProperty("idNumber", "110101199001011234");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kycType", "person");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): repository, schedulers, security loader, file uploads,
        // the phone-code and payment-channel view models
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        // Saved before the security fetch below, so that fetch runs with the signed-in token; the
        // API and sign keys are fixed test strings.
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        ((UserSecurityLoader) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null))
                .fetchUserSecurity().blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms give at most 5 s of looper time. If done never holds, the loop
        // simply ends and the caller's own assertions report the failure.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // A real sleep lets the io threads progress in wall-clock time while the looper's
            // clock is advanced separately.
            Thread.sleep(20);
        }
    }

    private static void type(AddBankCardActivity screen, int id, String text, long waitMillis) {
        ((TextView) screen.findView(id)).setText(text);
        // Advances the paused main looper by waitMillis and runs every task that falls due in that
        // span, so callbacks delayed by up to that long take effect before the next step.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
    }

    @Test
    public void aBankCardIsBoundFromItsScreen() throws Exception {
        ActivityController<AddBankCardActivity> controller = Robolectric.buildActivity(AddBankCardActivity.class).setup();
        AddBankCardActivity screen = controller.get();
        // The name comes from the account's extra "name", reaching the screen through the security
        // fetch in setUp.
        assertEquals("Kim Payee", ((TextView) screen.findView(R.id.et_actual_name)).getText().toString());
        assertFalse(screen.findView(R.id.et_id_card).isEnabled());

        // 700 ms of looper time after the card number, before polling for the bank.
        type(screen, R.id.et_bank_card_number, "6222020200112233", 700);
        // The bank name comes back from a server request answered on an io thread, so it is polled
        // for rather than asserted at once.
        waitFor(() -> "Industrial Bank".equals(((TextView) screen.findView(R.id.et_bank_account)).getText().toString()));
        assertEquals("Industrial Bank", ((TextView) screen.findView(R.id.et_bank_account)).getText().toString());
        ((CheckBox) screen.findView(R.id.cb_agreement)).setChecked(true);

        // Five digits, one short of the six the form needs.
        type(screen, R.id.et_phone_verify_code, "12345", 400);
        screen.findView(R.id.btn_binding_bank_card).performClick();
        // idle() runs only what is already due and does not move the clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // This passes whether paymentChannels is absent or present but empty.
        assertFalse("a five-digit code is refused", account.extra.has("paymentChannels") && account.extra.getAsJsonArray("paymentChannels").size() > 0);

        type(screen, R.id.et_phone_verify_code, "123456", 400);
        assertTrue(screen.findView(R.id.btn_binding_bank_card).isEnabled());
        screen.findView(R.id.btn_binding_bank_card).performClick();
        // isFinishing turns true once the activity has called finish after the save.
        waitFor(screen::isFinishing);
        JsonArray channels = account.extra.getAsJsonArray("paymentChannels");
        // Exactly one entry, which also shows that the earlier five-digit click added nothing.
        assertEquals(1, channels.size());
        assertEquals("6222020200112233", channels.get(0).getAsJsonObject().get("account").getAsString());
        // The bank filled in from the card number is stored in branchOrNickname.
        assertEquals("Industrial Bank", channels.get(0).getAsJsonObject().get("branchOrNickname").getAsString());
        assertTrue("the screen closes once the card is bound", screen.isFinishing());
    }
}
