/*
 * Drives the withdraw screen through helpers from WithdrawScanTest and AssetScreensTest against a
 * StandInServer started for each test, using the signed-in session from the app's Koin graph. Each
 * test opens the screen, taps icons or moves focus, then checks toasts, focus, field text or what
 * the server received.
 */
package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import app.server.StandInServer;
import app.session.SessionManager;

import io.bithumb.android.assets.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The withdraw screen's address rules: no scan or address before a coin, the memo sent with the check, the "All" icon. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAddressRulesTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        sessions = GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the session and stopping the server after each test keeps one test's sign-in
        // and routes out of the next.
        sessions.clear();
        server.shutdown();
    }

    @Test
    public void withoutACoinTheScanAndTheAddressAreRefused() throws Exception {
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, null);
        WithdrawScanTest.tapEndIcon(activity, R.id.tilyt_address);
        assertEquals(activity.getString(R.string.assets_please_select_token), ShadowToast.getTextOfLatestToast());
        // No started activity shows the scanner was not launched.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // After the reset, the toast checked next can only come from the focus attempt.
        ShadowToast.reset();
        EditText address = activity.findViewById(R.id.et_address);
        address.requestFocus();
        assertEquals(activity.getString(R.string.assets_please_select_token), ShadowToast.getTextOfLatestToast());
        assertFalse(address.hasFocus());
    }

    @Test
    public void theMemoGoesWithTheCheckOnlyWhenItHoldsText() throws Exception {
        // Synchronized because the route runs on server threads and the two checks may overlap.
        List<String> memos = java.util.Collections.synchronizedList(new ArrayList<>());
        server.on("spot/user/wallet/getWithdrawType", c -> {
            // String.valueOf turns a missing parameter, if query returns null for it, into the
            // text null.
            memos.add(String.valueOf(c.query("extendParam")));
            return StandInServer.ok(1);
        });
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        AssetScreensTest.pickFirstChain(activity); // the coin has chains: the address waits for one
        // A gone view cannot take focus, so the memo layout is shown by hand.
        activity.findViewById(R.id.tilyt_memo).setVisibility(View.VISIBLE);
        EditText address = activity.findViewById(R.id.et_address);
        EditText memo = activity.findViewById(R.id.et_memo);
        address.requestFocus();
        address.setText(" bc1qoutside0001 ");
        memo.setText("  ");
        // Focusing the memo takes focus from the address and sends a check with the blank memo,
        // which is left out; refocusing the address then sends one with the trimmed tag-7.
        memo.requestFocus();
        memo.setText(" tag-7 ");
        address.requestFocus();
        // the two checks run side by side: they may reach the server in either order
        app.account.remote.StandInServerApiTest.idleUntil(() -> memos.size() == 2);
        // Sorting drops the arrival order: null sorts before tag-7.
        java.util.Collections.sort(memos);
        assertEquals(java.util.Arrays.asList("null", "tag-7"), memos);
    }

    @Test
    public void allFillsTheBalanceLessTheFeeAtTheCoinsPrecision() throws Exception {
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        WithdrawScanTest.tapEndIcon(activity, R.id.tilyt_min_amount);
        // The 1 BTC from openWithdraw less a 0.0005 fee is 0.9995, written to eight decimals.
        assertEquals("0.99950000", ((EditText) activity.findViewById(R.id.et_min_amount)).getText().toString());
    }
}
