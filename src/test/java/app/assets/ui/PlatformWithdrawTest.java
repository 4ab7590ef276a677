/*
 * Opens BithWithdrawActivity for a signed-in, verified account holding 1 BTC on a StandInServer
 * and withdraws 0.25 BTC from its WithdrawFragment page. The account's extra properties, the
 * session and the KYC info are all set before the activity is built. The coin picker is skipped by
 * calling the page's onActivityResult with a BTC result. After filling the form and submitting,
 * the test checks the server's balance.
 */
package app.assets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserKyc;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BithWithdrawActivity;

import java.math.BigDecimal;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The withdraw to the related platform (BithWithdrawActivity's second page) for a verified account
 * holding 1 BTC, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformWithdrawTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        sessions = get(GlobalContext.get().getKoin().getRootScope(), SessionManager.class);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * At least a second of main-looper idling with 50 ms sleeps between rounds, giving server
     * responses time to reach the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPickedCoinIsWithdrawnToThePlatform() throws Exception {
        StandInServer.Account account = server.addAccount("platform@example.com", "secret1");
        account.balances.put("BTC", "1");
        account.extra.addProperty("kycType", "1");
        account.extra.addProperty("accountType", "1");
        // withdrawals allowed, Google authenticator bound, fund password set: the screen shows its pages
        account.extra.addProperty("withdrawStatus", 1);
        account.extra.addProperty("googleBind", 1);
        account.extra.addProperty("capitalSetted", 1);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        sessions.saveKycInfo(new UserKyc("1", null, 3, 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BithWithdrawActivity.class).putExtra("assetType", "spot");
        // setup takes the activity through create and resume, with assetType set to spot on its
        // intent.
        BithWithdrawActivity activity = Robolectric.buildActivity(BithWithdrawActivity.class, intent).setup().get();
        idle();
        WithdrawFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawFragment) page = (WithdrawFragment) f;
        }
        // the coin comes back from the page's coin picker
        page.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("coinType", "BTC"));
        idle();
        ((EditText) page.findCachedView(R.id.et_min_amount)).setText("0.25");
        ((EditText) page.findCachedView(R.id.et_pay_pwd)).setText("fundpass");
        ((EditText) page.findCachedView(R.id.et_google_authenticator)).setText("123456");
        page.findCachedView(R.id.btn_submit).performClick();
        idle();
        // 1 − 0.25 = 0.75, compared with compareTo so the scale of the server's string does not
        // matter.
        assertEquals(0, new BigDecimal(account.balances.get("BTC")).compareTo(new BigDecimal("0.75")));
    }
}
