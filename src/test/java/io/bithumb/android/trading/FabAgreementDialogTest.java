package io.bithumb.android.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.server.StandInServer;
import app.session.SessionManager;
import app.trading.view.OrderFragment;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The FAB agreement dialog (OrderFragment with the tree's OrderClickListener and OrderSubscriber):
 * agreeing signs FAB on the stand-in, stores the agreement and has the host retry the order; a
 * failed request shows its error and closes the dialog without a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class FabAgreementDialogTest {
    /** Stands in for the spot form that shows the dialog (FabAgreementCheck) and retries the order. */
    public static class Host extends AppCompatActivity implements OrderFragment.Callback {
        int retries;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onWarnedOrderRetry() {
            retries++;
        }
    }

    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("trader@example.com", "secret1");
        sessions = TradingScreens.signIn(server, account);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Shows the dialog on the host, taps agree and waits until the dialog is gone. */
    private Host agree() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        OrderFragment dialog = new OrderFragment();
        dialog.show(host.getSupportFragmentManager(), "FabSymbolProtocolDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && host.getSupportFragmentManager().findFragmentByTag("FabSymbolProtocolDialogFragment") != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(host.getSupportFragmentManager().findFragmentByTag("FabSymbolProtocolDialogFragment"));
        return host;
    }

    private boolean agreed() {
        return TradingScreens.koin(SessionManager.class).securityPrefs.mmkv.decodeBool("isAgreeFABAgreement", false);
    }

    @Test
    public void agreeingSignsFabAndRetriesTheOrder() throws Exception {
        Host host = agree();
        assertTrue(account.extra.has("signed_FAB"));
        assertTrue(agreed());
        assertEquals(1, host.retries);
    }

    @Test
    public void aFailedSignShowsTheErrorAndClosesWithoutRetry() throws Exception {
        server.on("spot/user/transaction/sign", c -> new MockResponse().setResponseCode(500));
        Host host = agree();
        assertEquals(0, host.retries);
        assertFalse(agreed());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
