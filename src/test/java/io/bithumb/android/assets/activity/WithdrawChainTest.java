/*
 * Opens the withdraw screen for BTC with 1 BTC through WithdrawScanTest.openWithdraw and picks a
 * chain with AssetScreensTest.pickFirstChain. It then fills the form and submits, replacing the
 * StandInServer's withdraw route where a test needs to record or fail the request. Success is read
 * from the latest toast and from the activity finishing. The internal transfer is read from both
 * accounts' balances held by the server.
 */
package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.server.StandInServer;
import app.session.SessionManager;

import com.google.android.material.textfield.TextInputLayout;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdraw screen's chains, free label and submit as the tree's helpers run them: the coin's
 * chains come from the stand-in server, a picked chain sets the fee and the minimum (fee included)
 * and is what the withdrawal is sent for; to another account's deposit address it goes without a
 * fee and reaches that account; the free label explains itself; a failed withdrawal
 * unlocks the form again (a failed request: an answer with a refusal code reaches the screen as
 * success, as WithdrawViewModel.withdraw maps it with ApiResultNoOp).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawChainTest {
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
     * Fills the amount, a destination address, the fund password and the authenticator code; a
     * test that needs a particular address overwrites it afterwards.
     */
    private static void fill(WithdrawActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_min_amount)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_address)).setText("bc1qdestination0001");
        ((EditText) activity.findViewById(R.id.et_pay_pwd)).setText("fundpass");
        ((EditText) activity.findViewById(R.id.et_google_authenticator)).setText("123456");
    }

    @Test
    public void aPickedChainSetsFeeAndMinimumAndIsSentWithTheWithdrawal() throws Exception {
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stlyt_address_type).getVisibility());
        // Before a chain is chosen the fee reads --, and the visible address-type row shows that
        // the coin has chains.
        assertEquals("--", ((TextView) activity.findViewById(R.id.tv_fee)).getText().toString());

        AssetScreensTest.pickFirstChain(activity);
        assertEquals("BTC", activity.selectedChain.getChainName());
        assertEquals("0.0005 BTC", ((TextView) activity.findViewById(R.id.tv_fee)).getText().toString());
        // 0.0015 is the minimum with the 0.0005 fee counted in, so the amount before the fee is
        // 0.001.
        assertEquals(activity.getString(R.string.assets_withdraw_min_count_hint, "0.0015 BTC"),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilyt_min_amount)).getHint()));

        List<String> coins = new ArrayList<>();
        // Registered after the chain pick and before submit, this route records the coinType form
        // parameter of each withdraw request and answers success with an empty object.
        server.on("spot/user/wallet/withdraw", c -> {
            coins.add(c.param("coinType"));
            return StandInServer.ok(new com.google.gson.JsonObject());
        });
        fill(activity, "0.1");
        activity.findViewById(R.id.btn_submit).performClick();
        WithdrawScanTest.idle();
        // Exactly one withdrawal was sent, and it named the picked chain.
        assertEquals(java.util.Collections.singletonList("BTC"), coins);
        assertEquals(activity.getString(R.string.toast_widthdrawal_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWithdrawalToAnAccountsAddressTakesNoFeeAndCreditsThatAccount() throws Exception {
        StandInServer.Account payee = server.addAccount("payee@example.com", "secret2");
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        AssetScreensTest.pickFirstChain(activity);
        fill(activity, "0.1");
        EditText address = activity.findViewById(R.id.et_address);
        // The order is focus first, then text, then focus elsewhere. Leaving the field sends the
        // address check, and the idle lets its answer reach the fee label.
        address.requestFocus();
        address.setText(app.server.AssetsEndpoints.depositAddress(payee, "BTC"));
        activity.findViewById(R.id.et_pay_pwd).requestFocus();
        WithdrawScanTest.idle();
        assertEquals(activity.getString(R.string.hint_no_fees_internal_address), ((TextView) activity.findViewById(R.id.tv_fee)).getText().toString());

        activity.findViewById(R.id.btn_submit).performClick();
        WithdrawScanTest.idle();
        assertTrue(activity.isFinishing());
        // No route is replaced here, so the server applies the withdrawal itself. Taking 0.1 from
        // 1 leaves 0.9, and the payee gets the full 0.1 with no fee taken.
        assertEquals("0.9", server.state.accounts.get("withdraw@example.com").balances.get("BTC"));
        assertEquals("0.1", payee.balances.get("BTC"));
        // The payee's first record entry is the matching credit.
        assertEquals("recharge", payee.extra.getAsJsonArray("assets.records").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void aFailedWithdrawalUnlocksTheForm() throws Exception {
        // Every withdraw request gets HTTP 500, which makes it a failed request rather than a
        // refusal code.
        server.on("spot/user/wallet/withdraw", c -> new okhttp3.mockwebserver.MockResponse().setResponseCode(500));
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        AssetScreensTest.pickFirstChain(activity);
        fill(activity, "0.1");
        activity.findViewById(R.id.btn_submit).performClick();
        WithdrawScanTest.idle();
        assertFalse(activity.getString(R.string.toast_widthdrawal_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The form counts as unlocked when the address and password layouts are enabled and submit
        // is clickable again.
        assertTrue(activity.findViewById(R.id.tilyt_address).isEnabled());
        assertTrue(activity.findViewById(R.id.tilyt_pay_pwd).isEnabled());
        assertTrue(activity.findViewById(R.id.btn_submit).isClickable());
    }

    @Test
    public void theFreeLabelExplainsTheFreeInternalTransfer() throws Exception {
        WithdrawActivity activity = WithdrawScanTest.openWithdraw(server, sessions, "BTC");
        activity.findViewById(R.id.llyt_free_label).performClick();
        WithdrawScanTest.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the AlertDialog's message view.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.assets_internal_transaction_free_dialog_message), message.getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        WithdrawScanTest.idle();
        // The positive button, tapped just above, dismisses the dialog once the looper has idled.
        assertFalse(dialog.isShowing());
    }
}
