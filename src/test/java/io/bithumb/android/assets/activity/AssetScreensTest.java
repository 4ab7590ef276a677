/*
 * Drives the withdraw, deposit, transfer and records screens through their views against a
 * StandInServer whose one account starts with a BTC balance of "1". The account's session is saved
 * in the app's SessionManager, so the screens' requests go out signed in. Each test builds an
 * activity from an intent naming the coin, then alternates user actions with waits that advance
 * the main looper until the server's answers reach the views. Results are checked on screen and,
 * after a submit, in the balance the server keeps. pickFirstChain and sheetRows open and read the
 * bottom sheets that the address-type and account fields show.
 */
package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AssetsRepository;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.robolectric.Shadows.shadowOf;

/**
 * The asset screens, started as a user reaches them, with the view models of the app's Koin against
 * the stand-in server, for an account holding 1 BTC.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetScreensTest {
    private StandInServer server;
    /**
     * Its balances map is read back as the server-side result of a withdrawal or a transfer.
     */
    private StandInServer.Account account;
    /**
     * Used only by the records test, to place a withdrawal without going through a screen.
     */
    private AssetsRepository repository;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("screens@example.com", "secret1");
        // Balances are held as strings; the tests parse them with BigDecimal.
        account.balances.put("BTC", "1");
        // the app's Koin (AppContext.startModules): AssetsRepository, schedulers and the screens' view models
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        sessions = koin.get(SessionManager.class);
        // The token comes from signing the account in on the server; the other strings are passed
        // as they are.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        repository = koin.get(AssetsRepository.class);
    }

    @After
    public void tearDown() throws Exception {
        // Clears the session before stopping the server, so no test inherits another's sign-in.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real
        // time for the io threads; when the rounds run out it returns quietly, and the caller's
        // next assertions report the failure.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static String text(Activity activity, int id) {
        // A view of another type throws ClassCastException; EditTexts pass, being TextViews.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawScreenShowsFeeBalanceAndSendsTheWithdrawal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("coinType", "BTC").putExtra("assetType", "spot");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // Waits for both the visible address-type field and the "1 BTC" balance line, so the
        // chains and the balance have both loaded.
        waitFor(() -> activity.findViewById(R.id.stlyt_address_type).getVisibility() == android.view.View.VISIBLE && "1 BTC".equals(text(activity, R.id.tv_available_amount)));
        // the coin has chains: its fee shows once one is picked
        assertEquals("--", text(activity, R.id.tv_fee));
        // Picking a chain is what brings the fee and limit that the next wait looks for.
        pickFirstChain(activity);
        waitFor(() -> "0.0005 BTC".equals(text(activity, R.id.tv_fee)) && text(activity, R.id.tv_limit_amount).startsWith("100 BTC/"));
        assertEquals("0.0005 BTC", text(activity, R.id.tv_fee));
        assertEquals("1 BTC", text(activity, R.id.tv_available_amount));
        assertTrue(text(activity, R.id.tv_limit_amount), text(activity, R.id.tv_limit_amount).startsWith("100 BTC/100"));

        ((EditText) activity.findViewById(R.id.et_min_amount)).setText("0.1");
        ((EditText) activity.findViewById(R.id.et_address)).setText("bc1qdestination0001");
        ((EditText) activity.findViewById(R.id.et_pay_pwd)).setText("fundpass");
        ((EditText) activity.findViewById(R.id.et_google_authenticator)).setText("123456");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        // The expected balance is the amount plus the chain's fee taken from 1: 1 − 0.1 − 0.0005 =
        // 0.8995. compareTo ignores scale, so "0.89950" would match too.
        assertEquals(0, new BigDecimal(account.balances.get("BTC")).compareTo(new BigDecimal("0.8995")));
        assertTrue(activity.isFinishing());
    }

    /** The amount is checked against the coin's minimum, then the balance less the fee, then the daily quota. */
    @Test
    public void withdrawAmountIsCheckedAgainstMinimumBalanceAndFee() throws Exception {
        // Unlike the other withdraw test, no "assetType" extra is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("coinType", "BTC");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.stlyt_address_type).getVisibility() == android.view.View.VISIBLE && "1 BTC".equals(text(activity, R.id.tv_available_amount)));
        pickFirstChain(activity);
        waitFor(() -> "0.0005 BTC".equals(text(activity, R.id.tv_fee)) && text(activity, R.id.tv_limit_amount).startsWith("100 BTC/"));
        EditText amount = activity.findViewById(R.id.et_min_amount);
        TextInputLayout layout = activity.findViewById(R.id.tilyt_min_amount);
        // Each setText validates at once, so the error is read without a looper step; 0.0001 falls
        // below the coin's minimum.
        amount.setText("0.0001");
        assertEquals(activity.getString(R.string.assets_withdraw_min_count_limit_hint), String.valueOf(layout.getError()));
        // The usable amount is the balance less the fee, 1 − 0.0005 = 0.9995, so 0.9996 is 0.0001
        // too much.
        amount.setText("0.9996");
        assertEquals(activity.getString(R.string.assets_withdraw_available_count_limit_hint), String.valueOf(layout.getError()));
        // Exactly the balance less the fee passes, so equality is allowed.
        amount.setText("0.9995");
        assertFalse(layout.isErrorEnabled());
    }

    @Test
    public void depositScreenShowsTheCoinsAddressAndItsRules() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtra("coinType", "BTC").putExtra("assetType", "spot");
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.et_address).startsWith("bc1q") && text(activity, R.id.tv_deposit_coin_warn_hint).contains("0.001"));
        String address = text(activity, R.id.et_address);
        assertTrue(address, address.startsWith("bc1q") && address.endsWith("standin"));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llyt_qr_code).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llyt_content).getVisibility());
        // the hint names the coin and its minimum deposit (the coin's minimum withdrawal, 0.001)
        assertTrue(text(activity, R.id.tv_deposit_coin_warn_hint), text(activity, R.id.tv_deposit_coin_warn_hint).contains("0.001"));
    }

    @Test
    public void transferScreenMovesTheCoinFromSpotToTheLoanAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("coinType", "BTC").putExtra("assetType", "spot");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        // String.valueOf turns a null helper text into "null", so until the balance loads the wait
        // just keeps going instead of throwing.
        waitFor(() -> "1 BTC".equals(String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilyt_amount)).getHelperText())));
        // By default the coin goes from the spot account to the loan account.
        assertEquals(activity.getString(R.string.title_spot_assets), text(activity, R.id.tv_select_from));
        assertEquals(activity.getString(R.string.title_loan_assets), text(activity, R.id.tv_select_to));
        assertEquals("1 BTC", String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilyt_amount)).getHelperText()));

        ((EditText) activity.findViewById(R.id.et_amount)).setText("0.4");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        // A transfer takes exactly the typed amount, with no fee: 1 − 0.4 = 0.6.
        assertEquals(0, new BigDecimal(account.balances.get("BTC")).compareTo(new BigDecimal("0.6")));
        assertTrue(activity.isFinishing());
    }

    /** Records: a withdrawal is listed on the spot tab; tapping it opens its details. */
    @Test
    public void recordsListTheWithdrawalAndOpenItsDetails() throws Exception {
        // The withdrawal goes straight through the repository's service with the fields the
        // request carries; blockingFirst waits until the server has answered.
        java.util.Map<String, String> withdrawal = new java.util.HashMap<>();
        withdrawal.put("coinType", "BTC");
        withdrawal.put("address", "bc1qdestination0001");
        withdrawal.put("capitalCode", "fundpass");
        withdrawal.put("quantity", "0.1");
        repository.assetsService.withdraw(withdrawal).blockingFirst();

        Intent intent = AssetsHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), "spot");
        AssetsHistoryActivity activity = Robolectric.buildActivity(AssetsHistoryActivity.class, intent).setup().get();
        // Idling attaches the screen's fragments; the first one is taken as the records list.
        shadowOf(Looper.getMainLooper()).idle();
        app.assets.ui.AssetHistoryFragment records = (app.assets.ui.AssetHistoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = records.getRecyclerView();
        // The paging adapter fills once the server's page arrives, holding only the withdrawal
        // placed above.
        waitFor(() -> records.getPagingAdapter().getData().size() == 1);
        assertEquals(1, records.getPagingAdapter().getData().size());
        // RecyclerView creates no rows before layout, so it is measured (0 is an unspecified spec)
        // and laid out to 1000×2000 px by hand, giving a first row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details dialog is a child fragment of the records fragment, found by its tag.
        androidx.fragment.app.Fragment detail = records.getChildFragmentManager().findFragmentByTag("assetsHistoryDetailDialogFragment");
        String amount = ((TextView) detail.requireView().findViewById(R.id.tv_amount)).getText().toString();
        // A withdrawal shows as a negative amount; startsWith allows more digits or a unit after
        // "-0.1".
        assertTrue(amount, amount.startsWith("-0.1"));
    }

    /** Deposit: the memo box enables "next"; "next" leaves the memo step for the address and the memo field. */
    @Test
    public void depositMemoStepLeadsToTheAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtra("coinType", "BTC").putExtra("assetType", "spot");
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The memo step is put on screen by setting the two blocks' visibility directly.
        activity.findViewById(R.id.llyt_memo_check).setVisibility(android.view.View.VISIBLE);
        activity.findViewById(R.id.llyt_content).setVisibility(android.view.View.GONE);
        android.widget.CompoundButton box = activity.findViewById(R.id.cb_memo);
        // The box alone governs "next": checking enables it, unchecking disables it again.
        box.setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());
        box.setChecked(false);
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());
        box.setChecked(true);
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.llyt_memo_check).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llyt_content).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tilyt_memo).getVisibility());
        // the address loaded, so its QR code stays shown
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llyt_qr_code).getVisibility());
    }

    /** Transfer: the arrow swaps the accounts and clears the amount; the "to" sheet offers only the other account. */
    @Test
    public void transferAccountsSwapAndPick() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class).putExtra("coinType", "BTC").putExtra("assetType", "spot");
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_amount)).setText("0.4");
        // The arrow swaps the two accounts and empties the amount typed before.
        activity.findViewById(R.id.iv_transfer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.title_loan_assets), text(activity, R.id.tv_select_from));
        assertEquals(activity.getString(R.string.title_spot_assets), text(activity, R.id.tv_select_to));
        assertEquals("", text(activity, R.id.et_amount));
        // After the swap the source is AssetType.LEVER, which the screen labels with the
        // loan-assets title.
        assertEquals(io.bithumb.android.model.AssetType.LEVER, activity.fromType);

        activity.findViewById(R.id.tv_select_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.LinearLayout rows = sheetRows();
        // one row (and its divider): the account the coin leaves is not offered
        assertEquals(2, rows.getChildCount());
        assertEquals(activity.getString(R.string.title_spot_assets), ((TextView) rows.getChildAt(0)).getText().toString());
        // Picking the only row sets toType to SPOT.
        rows.getChildAt(0).performClick();
        assertEquals(io.bithumb.android.model.AssetType.SPOT, activity.toType);

        activity.findViewById(R.id.tv_select_from).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counted the same way, a row plus its divider, the "from" sheet's four children are two
        // rows.
        assertEquals(4, sheetRows().getChildCount());
    }

    /** Picks the coin's first chain in the withdraw screen's address-type sheet. */
    static void pickFirstChain(Activity activity) {
        ((TextInputLayout) ((android.view.ViewGroup) activity.findViewById(R.id.stlyt_address_type)).getChildAt(0)).getEditText().performClick();
        // Idling shows the sheet, which sheetRows then reads as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The first row is the coin's first chain; the next idle delivers the pick.
        sheetRows().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the row container of the latest dialog, failing first if that dialog isn't showing;
     * callers click or count its children.
     */
    static android.widget.LinearLayout sheetRows() {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.llyt_parent);
    }

    /** Deposit: the address-type field offers the coin's chains in a sheet; a picked chain shows its name and address. */
    @Test
    public void depositAddressTypeSheetShowsThePickedChain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtra("coinType", "ETH").putExtra("assetType", "spot");
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded address is kept before the field is cleared, so the last assertion shows that
        // picking the chain fills it in again.
        String address = activity.depositAddress.getAddress();
        ((EditText) activity.findViewById(R.id.et_address)).setText("");
        ((com.google.android.material.textfield.TextInputLayout) ((android.view.ViewGroup) activity.findViewById(R.id.stlyt_address_type)).getChildAt(0))
                .getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.LinearLayout rows = sheetRows();
        // For ETH the only row checked reads "ETH", and picking it shows "ERC20" in the
        // address-type field.
        assertEquals("ETH", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ERC20", String.valueOf(((io.bithumb.android.common.widget.SelectTextLayout) activity.findViewById(R.id.stlyt_address_type)).getText()));
        assertEquals(address, text(activity, R.id.et_address));
    }
}
