package c2c.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.remote.C2CRepository;
import app.c2c.dialogs.InstructionsDialog;
import app.agreement.UserSecurityLoader;
import app.merchant.certification.MerchantCertificationFragment;
import app.merchant.certification.MerchantPrefsHolder;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.ad.AdManagerActivity;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The C2C pre-trade checks on the user's stored security and KYC info (loaded from the stand-in
 * server through UserSecurityLoader): each passes only for a bound phone, a verified KYC2 (a
 * pending review gets its own message and no way forward), a bound bank card and a set fund
 * password; otherwise it shows its prompt, whose button opens the screen that fixes it. The trading
 * instructions are agreed to once, in their dialog, and the agreement is sent to the server. The
 * merchant check passes only once its dialog has fetched a certified merchant record.
 */
@RunWith(RobolectricTestRunner.class)
public class C2cPreTradeChecksTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;
    private UserSecurityLoader loader;
    private Activity context;
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("trader@example.com", "secret1");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kycType", "person");
        account.extra.addProperty("kyc2", 1);
        String token = server.signIn(account);
        context = Robolectric.buildActivity(PhotoViewActivity.class).setup().get();
        // the app's Koin (AppContext.startModules): session store, security loader, C2CRepository; the
        // checks' navigators are the test's (they record which screen would open)
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        sessions = koin.get(SessionManager.class);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        loader = koin.get(UserSecurityLoader.class);
        loader.fetchUserSecurity().blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        // the merchant records the app keeps (its prefs outlive the test's application)
        ((SharedPreferences) MerchantPrefsHolder.prefs$delegate.getValue()).edit().clear().commit();
        sessions.clear();
        server.shutdown();
    }

    private void reload(String key, Object value) {
        if (value instanceof String) account.extra.addProperty(key, (String) value);
        else account.extra.addProperty(key, (Number) value);
        loader.fetchUserSecurity().blockingFirst();
    }


    /** The prompt's message, after its positive button was pressed. */
    private String promptAndGo() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void eachCheckPromptsUntilItsConditionHolds() {
        PhoneBindCheck phone = new PhoneBindCheck(context, sessions, c -> opened.add("bind phone"));
        assertFalse(phone.check());
        promptAndGo();
        reload("phone", "13800000000");
        assertTrue(phone.check());

        Kyc2Check kyc = new Kyc2Check(context, sessions, c -> opened.add("kyc2"), 2);
        assertFalse(kyc.check());
        assertEquals("KYC2正在审核中，审核通过后可进行C2C交易", promptAndGo());
        reload("kyc2", 0);
        assertFalse(kyc.check());
        assertEquals("请先完成KYC2级认证", promptAndGo());
        reload("kyc2", 3);
        assertTrue(kyc.check());

        BankCardCheck card = new BankCardCheck(context, sessions, c -> opened.add("add bank card"));
        assertFalse(card.check());
        promptAndGo();
        reload("bankCardStatus", 1);
        assertTrue(card.check());

        FundPasswordCheck fund = new FundPasswordCheck(context, sessions, c -> opened.add("fund password"));
        assertFalse(fund.check());
        promptAndGo();
        reload("capitalSetted", 1);
        assertTrue(fund.check());

        // a pending review only closes its prompt; the others open the screen that fixes them
        assertEquals(java.util.Arrays.asList("bind phone", "kyc2", "add bank card", "fund password"), opened);
    }

    @Test
    public void theTradingInstructionsAreAgreedToOnce() throws Exception {
        FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
        TradingInstructionsCheck instructions = new TradingInstructionsCheck(fragments, sessions);
        assertFalse(instructions.check());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        InstructionsDialog dialog = (InstructionsDialog) fragments.findFragmentByTag("TradingInstructionsDialog");
        assertFalse("OK waits for the box", dialog.btnOk.isEnabled());
        dialog.cbAgreement.setChecked(true);
        dialog.btnOk.performClick();
        // the app's C2CRepository answers on its io thread: the main looper advances in 50 ms steps (up to 5 s)
        for (int i = 0; i < 100 && !sessions.isTradingInstructionsAgreed(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(account.extra.has("c2cNotice"));
        assertTrue(instructions.check());
    }

    @Test
    public void onlyACertifiedMerchantPassesTheMerchantCheck() throws Exception {
        FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
        MerchantCertCheck merchant = new MerchantCertCheck(fragments, sessions);
        assertFalse(merchant.check());
        fragments.executePendingTransactions();
        MerchantCertificationFragment dialog = (MerchantCertificationFragment) fragments.findFragmentByTag("MerchantCertificationDialogFragment");
        // no merchant record: the dialog offers the application with its bond
        app.account.remote.StandInServerApiTest.idleUntil(() -> "10000".equals(((TextView) dialog.findCachedView(R.id.tv_margin_amount)).getText().toString()));
        assertEquals("10000", ((TextView) dialog.findCachedView(R.id.tv_margin_amount)).getText().toString());
        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // the review certified the user's application
        account.extra.addProperty("merchantNickName", "Trusty");
        account.extra.addProperty("merchantStatus", 1);
        assertFalse("nothing fetched since", merchant.check());
        fragments.executePendingTransactions();
        MerchantCertificationFragment again = (MerchantCertificationFragment) fragments.findFragmentByTag("MerchantCertificationDialogFragment");
        // the dialog fetches the certified record, closes and goes on to the ad manager
        app.account.remote.StandInServerApiTest.idleUntil(() -> !again.isAdded());
        assertFalse(again.isAdded());
        assertEquals(AdManagerActivity.class.getName(),
                Shadows.shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertTrue("a certified merchant passes", merchant.check());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, fragments.findFragmentByTag("MerchantCertificationDialogFragment"));
    }
}
