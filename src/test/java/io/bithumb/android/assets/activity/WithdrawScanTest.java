/*
 * Holds the helpers the other withdraw tests share, plus tests built on them. openWithdraw signs
 * in a fresh account on the StandInServer through the app's SessionManager and opens the screen.
 * tapEndIcon or pickChainAndScan starts the scanner, and scanInto runs the scanner with a QR
 * picture and hands its result back. openWithdraw and scanInto end with idle, so answers from
 * background threads reach the main looper before any assertion.
 */
package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The withdraw screen's address: its scan icon opens the QR scanner, the scanned address fills the
 * field and is checked by the stand-in server (another user's deposit address goes without a fee);
 * a typed address the server refuses is flagged when the field loses focus. The address book's
 * add and edit screens fill their address from the same scanner.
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

    /**
     * Runs 20 rounds of draining the main looper and sleeping 50 ms, about one second in all, so
     * work posted from other threads is picked up. It always waits the full time and never checks
     * that anything finished.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A signed-in account holding 1 BTC on the withdraw screen for BTC. */
    static WithdrawActivity openWithdraw(StandInServer server, SessionManager sessions, String coin) throws Exception {
        // WithdrawChainTest uses this fixed email to find the account in the server's state.
        StandInServer.Account account = server.addAccount("withdraw@example.com", "secret1");
        account.balances.put("BTC", "1");
        // The session carries the server's sign-in token for this account, so the screen's
        // requests act as this user.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("assetType", "spot");
        // A null coin leaves the extra out, which opens the screen with no coin chosen.
        if (coin != null) intent.putExtra("coinType", coin);
        // setup() takes the activity through create, start and resume, and the idle then lets its
        // first loads from the server arrive.
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the Material end-icon view inside the given layout, whatever action the screen gave
     * it: the scan on the address field, the All fill on the amount field.
     */
    static void tapEndIcon(Activity activity, int layoutId) {
        ((TextInputLayout) activity.findViewById(layoutId)).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    @Test
    public void aScannedAddressFillsTheFieldAndABadAddressIsFlagged() throws Exception {
        StandInServer.Account payee = server.addAccount("payee@example.com", "secret2");
        WithdrawActivity activity = openWithdraw(server, sessions, "BTC");
        AssetScreensTest.pickFirstChain(activity); // the coin has chains: the address waits for one
        // Built from the payee's counter id and the coin, the way the server is expected to derive
        // that account's deposit address; the no-fee label asserted below confirms the match.
        String payeeAddress = "bc1q" + Integer.toHexString((payee.counterId + "BTC").hashCode()) + "standin";

        tapEndIcon(activity, R.id.tilyt_address);
        scanInto(activity, payeeAddress);
        assertEquals(payeeAddress, ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        assertEquals(activity.getString(R.string.hint_no_fees_internal_address), ((TextView) activity.findViewById(R.id.tv_fee)).getText().toString());

        EditText address = activity.findViewById(R.id.et_address);
        address.requestFocus();
        // Typing only bc1q and then moving focus away sends the check, and the layout's error must
        // then read invalid address.
        address.setText("bc1q");
        activity.findViewById(R.id.et_pay_pwd).requestFocus();
        idle();
        assertEquals("invalid address", String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilyt_address)).getError()));
    }

    /** Answers the scanner that activity started for a result with a QR picture of text. */
    static void scanInto(Activity activity, String text) throws Exception {
        // Takes the most recent activity started for result from the shadow's queue. Called
        // without an earlier scan tap, the lookup gives null and the test fails right here.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        // The scanner runs as its own activity from the same intent, so it sets its own result
        // code and data.
        ScannerTest.pickQrPicture(scanner, text);
        // receiveResult delivers the scanner's result to the caller's onActivityResult for the
        // request the intent was started with.
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    /** Picks the coin's first chain in the address-type sheet, then taps the scan menu item. */
    static void pickChainAndScan(Activity activity) {
        ((TextInputLayout) ((ViewGroup) activity.findViewById(R.id.stlyt_address_type)).getChildAt(0)).getEditText().performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llyt_parent)).getChildAt(0).performClick();
        // The two clicks above open the chain sheet and take its first row. The scan item then
        // goes straight to the menu handler as a Robolectric menu item, with no real options menu
        // involved.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_scan));
    }

    /** The address book: a new address and an edited one are filled by the scan menu item. */
    @Test
    public void theAddressBooksScanFillsTheAddress() throws Exception {
        StandInServer.Account account = server.addAccount("book@example.com", "secret1");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        // Only the field is read, so the add screen needs nothing but a coin in its intent.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddWithdrawAddressActivity.class).putExtra("assetType", "spot").putExtra("coinType", "BTC");
        AddWithdrawAddressActivity adding = Robolectric.buildActivity(AddWithdrawAddressActivity.class, add).setup().get();
        idle();
        pickChainAndScan(adding);
        scanInto(adding, "bc1qbookaddress0001");
        assertEquals("bc1qbookaddress0001", ((EditText) adding.findViewById(R.id.et_address)).getText().toString());

        // The edit screen opens for an entry that already holds the first scanned address, so the
        // second scan must replace it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditWithdrawAddressActivity.class)
                .putExtra("addressBean", new AssetWithdrawAddress("bc1qbookaddress0001", "BTC", 0L, null, "1", "mine", 0));
        EditWithdrawAddressActivity editing = Robolectric.buildActivity(EditWithdrawAddressActivity.class, edit).setup().get();
        idle();
        pickChainAndScan(editing);
        scanInto(editing, "bc1qbookaddress0002");
        assertEquals("bc1qbookaddress0002", ((EditText) editing.findViewById(R.id.et_address)).getText().toString());
    }

    /** The address book's add form: with a chain picked, the address must match the chain's pattern. */
    @Test
    public void theAddressBookRefusesAnAddressOutsideTheChainsPattern() throws Exception {
        StandInServer.Account account = server.addAccount("rule@example.com", "secret1");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddWithdrawAddressActivity.class).putExtra("assetType", "spot").putExtra("coinType", "BTC");
        AddWithdrawAddressActivity adding = Robolectric.buildActivity(AddWithdrawAddressActivity.class, add).setup().get();
        idle();
        // The chain row is made visible and a chain is set directly, skipping the sheet, so the
        // chain's pattern applies on submit.
        adding.findViewById(R.id.stlyt_address_type).setVisibility(android.view.View.VISIBLE);
        // The pattern needs bc1q followed by lowercase letters or digits. 1NotBech32 fails from
        // its first character, and bc1qgoodaddress matches.
        adding.selectedChain = new io.bithumb.android.model.remote.ChainNameBean("BTC", "^bc1q[0-9a-z]+$", "BTC");
        ((EditText) adding.findViewById(R.id.et_address)).setText("1NotBech32");
        ((EditText) adding.findViewById(R.id.et_pay_pwd)).setText("fundpass");
        ((EditText) adding.findViewById(R.id.et_google_authenticator)).setText("123456");
        adding.findViewById(R.id.btn_submit).performClick();
        idle();
        TextInputLayout address = adding.findViewById(R.id.tilyt_address);
        assertEquals(adding.getString(R.string.hint_incorrect_rule_withdrawal_address), String.valueOf(address.getError()));

        ((EditText) adding.findViewById(R.id.et_address)).setText("bc1qgoodaddress");
        adding.findViewById(R.id.btn_submit).performClick();
        idle();
        // Either no error text or a disabled error shows the refusal was lifted.
        assertTrue(address.getError() == null || !address.isErrorEnabled());
    }
}
