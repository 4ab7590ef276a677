package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;
import io.bithumb.android.presentation.ScannerActivity;
import io.bithumb.android.presentation.ScannerTest;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The withdraw screen's address: its scan icon opens the QR scanner, the scanned address fills the
 * field and is checked by the stand-in server (another user's deposit address goes without a fee);
 * a typed address the server refuses is flagged when the field loses focus.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawScanTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        sessions = GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A signed-in account holding 1 BTC on the withdraw screen for BTC. */
    static WithdrawActivity openWithdraw(StandInServer server, SessionManager sessions, String coin) throws Exception {
        StandInServer.Account account = server.addAccount("withdraw@example.com", "secret1");
        account.balances.put("BTC", "1");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("assetType", "spot");
        if (coin != null) intent.putExtra("coinType", coin);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void tapEndIcon(Activity activity, int layoutId) {
        ((TextInputLayout) activity.findViewById(layoutId)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    @Test
    public void aScannedAddressFillsTheFieldAndABadAddressIsFlagged() throws Exception {
        StandInServer.Account payee = server.addAccount("payee@example.com", "secret2");
        WithdrawActivity activity = openWithdraw(server, sessions, "BTC");
        String payeeAddress = "bc1q" + Integer.toHexString((payee.counterId + "BTC").hashCode()) + "standin";

        tapEndIcon(activity, R.id.tilyt_address);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        ScannerTest.pickQrPicture(scanner, payeeAddress);
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        assertEquals(payeeAddress, ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        assertEquals(activity.getString(R.string.hint_no_fees_internal_address), ((TextView) activity.findViewById(R.id.tv_fee)).getText().toString());

        EditText address = activity.findViewById(R.id.et_address);
        address.requestFocus();
        address.setText("bc1q");
        activity.findViewById(R.id.et_pay_pwd).requestFocus();
        idle();
        assertEquals("invalid address", String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilyt_address)).getError()));
    }
}
