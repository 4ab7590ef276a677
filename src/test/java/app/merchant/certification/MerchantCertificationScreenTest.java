package app.merchant.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import c2c.gate.MerchantCertCheck;

import io.bithumb.android.c2c.R;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The merchant certification dialog, opened by the C2C pre-trade gate's MerchantCertCheck (the C2C
 * tab that holds the gate is not in the app's tabs): no application yet, so it shows the bond from
 * the stand-in server; the typed business name is sent as the application, which then waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantCertificationScreenTest {
    /** Stands in for the C2C screens whose gate shows the dialog. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private StandInServer server;
    private SessionManager sessions;
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("merchant@example.com", "secret1");
        account.balances.put("USDT", "12000");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): the session store, the C2C repository, MerchantViewModel
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static MerchantCertificationFragment open(Host host, SessionManager sessions) {
        assertFalse("the gate stops the chain", new MerchantCertCheck(host.getSupportFragmentManager(), sessions).check());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (MerchantCertificationFragment) host.getSupportFragmentManager().findFragmentByTag("MerchantCertificationDialogFragment");
    }

    private static String text(MerchantCertificationFragment dialog, int id) {
        return ((TextView) dialog.findCachedView(id)).getText().toString();
    }

    @Test
    public void theBondIsShownAndTheApplicationWaitsForReview() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MerchantCertificationFragment dialog = open(host, sessions);
        waitFor(() -> "10000".equals(text(dialog, R.id.tv_margin_amount)));
        assertEquals("10000", text(dialog, R.id.tv_margin_amount));
        assertEquals("USDT", text(dialog, R.id.tv_margin_unit));
        assertEquals(View.VISIBLE, dialog.getContentView().getVisibility());
        assertFalse("no name yet", dialog.findCachedView(R.id.btn_submit).isEnabled());

        ((EditText) dialog.findCachedView(R.id.et_business_name)).setText("Trusty");
        waitFor(() -> dialog.findCachedView(R.id.btn_submit).isEnabled());
        dialog.findCachedView(R.id.btn_submit).performClick();
        waitFor(() -> !dialog.isAdded());
        assertFalse("closed after the application", dialog.isAdded());
        assertEquals("Trusty", account.extra.get("merchantNickName").getAsString());
        assertEquals("the bond is taken", "2000", account.balances.get("USDT"));

        // the gate again: the application is under review
        MerchantCertificationFragment again = open(host, sessions);
        waitFor(() -> text(again, R.id.tv_loading_message).startsWith("你已经提交过"));
        assertTrue(text(again, R.id.tv_loading_message).startsWith("你已经提交过"));
        assertEquals(View.GONE, again.requireView().findViewById(R.id.progress).getVisibility());
    }
}
