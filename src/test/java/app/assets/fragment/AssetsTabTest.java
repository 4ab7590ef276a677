/*
 * Drives the main screen's assets tab in Robolectric against a StandInServer. Each test creates an
 * account with server-side balances and extra properties, saves a signed-in session through the
 * Koin SessionManager, launches MainActivity and selects the assets item of the bottom navigation.
 * Screens that a tap starts are taken from the shadow activity's next started intent and launched
 * by hand with that intent, and picker results are fed back with receiveResult. Asynchronous
 * loading is waited out by polling the main looper, and the assertions then check views or the
 * balances the server recorded. Every opened controller is kept, so tearDown can destroy them
 * before it clears the session and stops the server.
 */
package app.assets.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's assets tab (AssetsFragment2) for a signed-in account, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen, so the spot list lays out its rows below the header
@Config(qualifiers = "w360dp-h2000dp")
public class AssetsTabTest {
    private StandInServer server;
    /**
     * Taken from Koin's root scope, so it is the same SessionManager the app reads; tearDown
     * clears it so no session carries over into the next test.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Koin's get takes a KClass, hence the Reflection lookup; the two nulls pass no qualifier
        // and no parameters.
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    @After
    public void tearDown() throws Exception {
        // the screens a test opened are closed, so nothing of theirs runs on in the next test classes
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        // Running the main looper after destroy lets queued lifecycle callbacks finish before the
        // session is cleared and the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        sessions.clear();
        server.shutdown();
    }

    /**
     * Holds every controller that open creates, newest last; tearDown walks the list backwards, so
     * screens started later are destroyed before the ones that started them.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * setup takes the activity through create, start and resume and makes it visible; the
     * controller is recorded for tearDown.
     */
    private <A extends android.app.Activity> A open(Class<A> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Depth-first search for a TextView whose text contains the string; a match that is not shown
     * counts as no match, and the search goes on through the remaining siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches the child fragment managers recursively, depth first, and returns the first
     * fragment of the type, or null, so pages nested at any depth are found.
     */
    private static <T> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
            T inner = find(child, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms between checks, so it waits
     * at least ten seconds in all; it returns without failing on timeout and leaves the caller's
     * next assertion to fail. The sleep gives other threads, such as the server's, time to
     * respond.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !app.server.Waits.holds(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A signed-in account holding 1.25 BTC on spot (and what the test adds), its main screen on the assets tab. */
    private StandInServer.Account account(String email) throws Exception {
        // Every account the tests make starts with 1.25 BTC on spot and with kycType and
        // accountType set to 1 in its extra properties.
        StandInServer.Account account = server.addAccount(email, "secret1");
        account.balances.put("BTC", "1.25");
        account.extra.addProperty("kycType", "1");
        account.extra.addProperty("accountType", "1");
        return account;
    }

    private Fragment openTab(StandInServer.Account account) throws Exception {
        // The session is saved before MainActivity is launched, so the activity starts signed in
        // with the token signIn issued.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        // Launched without an intent; its controller joins opened.
        main = open(MainActivity.class, null);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_assets);
        // The tab is found by a tag formed from the navigation item's id as a string.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_assets));
    }

    /**
     * Set by openTab; openFromHeader hands it to started as the activity the header taps start
     * from.
     */
    private MainActivity main;

    /** Taps one of the tab's header controls (deposit, withdraw, transfer, records) once the tab is shown. */
    private void tapHeader(Fragment tab, int id) throws InterruptedException {
        // The header belongs to the nested AssetsFragment, which exists only once the tab has
        // built its pages, hence the wait.
        waitFor(() -> find(tab, AssetsFragment.class) != null);
        View control = find(tab, AssetsFragment.class).requireView().findViewById(id);
        // The tall screen set in @Config is what gives the header room to lay out; the control
        // must be shown and have a non-zero height before it is tapped.
        assertTrue(control.isShown() && control.getHeight() > 0);
        control.performClick();
    }

    /** Opens the tab for the account and the screen that one of its header controls starts. */
    private <A extends android.app.Activity> A openFromHeader(StandInServer.Account account, int id, Class<A> type) throws Exception {
        tapHeader(openTab(account), id);
        return started(main, type);
    }

    /** The activity the last tap started, started as the system would (with its intent). */
    private <A extends android.app.Activity> A started(android.app.Activity from, Class<A> type) throws InterruptedException {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // is consumed once; its component must name the expected class.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        // Robolectric does not start the activity on its own, so it is built from the captured
        // intent and receives that intent's extras.
        A activity = open(type, intent);
        // Twenty rounds of idling and 50 ms sleeps, at least a second, give the new screen's first
        // loads time to arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    /** The first view under root showing exactly text. */
    private static View withText(View root, String text) {
        // Unlike shows, this needs an exact match on a view that is shown and returns that view,
        // or null if none matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) holding the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theAssetsTabListsTheAccountsBalances() throws Exception {
        Fragment tab = openTab(account("tab@example.com"));
        // The message shows which fragment was found if it is not AssetsFragment2.
        assertTrue(String.valueOf(tab), tab instanceof AssetsFragment2);
        // the spot page lists the account's coins with their balances
        waitFor(() -> shows(tab.requireView(), "1.25000000"));
        // List balances use eight decimals, so 1.25 becomes 1.25000000.
        assertTrue(shows(tab.requireView(), "1.25000000"));
        // USDT is listed even though this account was given no USDT balance.
        assertTrue(shows(tab.requireView(), "USDT"));
        // the header's totals in BTC: 1.25 BTC, nothing borrowed
        waitFor(() -> shows(tab.requireView(), "1.2500 BTC"));
        AssetsFragment assets = find(tab, AssetsFragment.class);
        // The header totals use four decimals, unlike the list's eight.
        assertEquals("1.2500 BTC", ((TextView) assets.requireView().findViewById(io.bithumb.android.assets.R.id.tv_estimate_total)).getText().toString());
        // Nothing is borrowed, so the debt total is zero at the same four decimals.
        assertEquals("0.0000 BTC", ((TextView) assets.requireView().findViewById(io.bithumb.android.assets.R.id.tv_debt_total)).getText().toString());
        // the spot page's own total line: the BTC total and its estimate in the first unit (1.25 BTC at 30000)
        SpotAssetsFragment spot = find(tab, SpotAssetsFragment.class);
        // 1.25 BTC × 30000 = 37500, grouped as 37,500; the value appears only after the rates
        // load, so it is waited for.
        waitFor(() -> spot.tvEstimateTotalCurrency.getText().toString().contains("37,500"));
        assertTrue(spot.tvEstimateTotalCurrency.getText().toString(), spot.tvEstimateTotalCurrency.getText().toString().startsWith("\u2248 ") && spot.tvEstimateTotalCurrency.getText().toString().contains("37,500"));
        assertEquals("1.2500 BTC", spot.tvEstimateTotal.getText().toString());
    }

    /** A loan row opens the coin's details on their loan page: the loan account's total of the coin. */
    @Test
    public void aLoanRowOpensTheCoinsLoanDetails() throws Exception {
        StandInServer.Account account = account("detail@example.com");
        com.google.gson.JsonObject lever = new com.google.gson.JsonObject();
        lever.addProperty("BTC", "0.5");
        // Lever balances are a JSON object from coin to amount under this key; the transfer test
        // checks that a transfer to LEVER updates the same object.
        account.extra.add("assets.lever", lever);
        Fragment tab = openTab(account);
        waitFor(() -> find(tab, AssetsFragment.class) != null);
        ((androidx.viewpager.widget.ViewPager) find(tab, AssetsFragment.class).requireView().findViewById(io.bithumb.android.assets.R.id.vp_assets)).setCurrentItem(1);
        // Once the pager shows page 1, it waits for LoanAssetsFragment and for its row showing the
        // 0.5 balance at eight decimals.
        waitFor(() -> find(tab, LoanAssetsFragment.class) != null && withText(find(tab, LoanAssetsFragment.class).requireView(), "0.50000000") != null);
        // Clicking that row starts the coin detail activity.
        row(withText(find(tab, LoanAssetsFragment.class).requireView(), "0.50000000")).performClick();

        // Launched from main's next started intent, so the detail screen gets the extras the row
        // put on it.
        io.bithumb.android.assets.activity.AssetsCoinDetailActivity detail = started(main, io.bithumb.android.assets.activity.AssetsCoinDetailActivity.class);
        app.assets.ui.LoanAssetsCoinDetailFragment loan = null;
        // The last LoanAssetsCoinDetailFragment among the activity's top-level fragments is kept.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.assets.ui.LoanAssetsCoinDetailFragment) loan = (app.assets.ui.LoanAssetsCoinDetailFragment) f;
        }
        // Copied into a final variable so the waitFor lambda can capture it.
        app.assets.ui.LoanAssetsCoinDetailFragment page = loan;
        // The loan page must be the resumed one, showing that the detail screen opened on it.
        assertTrue(page != null && page.isResumed());
        // The loan total keeps eight decimals and the coin name: 0.5 becomes 0.50000000 BTC.
        waitFor(() -> "0.50000000 BTC".equals(page.tvTotalAssets.getText().toString()));
        assertEquals("0.50000000 BTC", page.tvTotalAssets.getText().toString());
        assertTrue(page.tvTotalAssetsCurrency.isShown());
    }

    /** Transfer from the tab: the coin comes from the transfer's coin picker, then the amount moves to the loan account. */
    @Test
    public void theTabsTransferPicksItsCoinAndMovesIt() throws Exception {
        StandInServer.Account account = account("transfer@example.com");
        // The header's transfer control starts TransferActivity, which is then launched with that
        // intent.
        io.bithumb.android.assets.activity.TransferActivity transfer = openFromHeader(account, io.bithumb.android.assets.R.id.tv_transfer, io.bithumb.android.assets.activity.TransferActivity.class);
        ((com.google.android.material.textfield.TextInputLayout) ((ViewGroup) transfer.findViewById(io.bithumb.android.assets.R.id.stlyt_token)).getChildAt(0)).getEditText().performClick();

        // The token field's tap starts the coin picker, taken from the transfer screen's started
        // intents.
        io.bithumb.android.assets.activity.TransferSelectCoinTypeActivity picker = started(transfer, io.bithumb.android.assets.activity.TransferSelectCoinTypeActivity.class);
        androidx.recyclerview.widget.RecyclerView coins = picker.findViewById(io.bithumb.android.assets.R.id.recycler_view);
        // Waits for the list's three rows; the forced 720 × 1280 px layout below makes the
        // RecyclerView bind them, so withText can find the BTC row.
        waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 3);
        coins.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 720, 1280);
        row(withText(coins, "BTC")).performClick();
        // Picking a coin sets the result and finishes the picker.
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself: the request is taken from the
        // transfer screen's started-for-result queue and answered with the picker's result intent.
        shadowOf(transfer).receiveResult(shadowOf(transfer).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        com.google.android.material.textfield.TextInputLayout amount = transfer.findViewById(io.bithumb.android.assets.R.id.tilyt_amount);
        // With the coin set, the available spot balance appears as the amount field's helper text,
        // as 1.25 BTC.
        waitFor(() -> "1.25 BTC".equals(String.valueOf(amount.getHelperText())));
        assertEquals("BTC", String.valueOf(((io.bithumb.android.common.widget.SelectTextLayout) transfer.findViewById(io.bithumb.android.assets.R.id.stlyt_token)).getText()));
        amount.getEditText().setText("0.5");
        transfer.findViewById(io.bithumb.android.assets.R.id.btn_submit).performClick();
        waitFor(transfer::isFinishing);
        // 0.5 leaves spot, 1.25 − 0.5 = 0.75, and the lever object now holds 0.5 BTC.
        assertEquals("0.75", account.balances.get("BTC"));
        assertEquals("0.5", account.extra.getAsJsonObject("assets.lever").get("BTC").getAsString());
    }

    /** Withdraw from the tab opens with no coin: its token field opens the coin picker, the picked coin is loaded and withdrawn. */
    @Test
    public void theTabsWithdrawPicksItsCoin() throws Exception {
        StandInServer.Account account = account("withdraw@example.com");
        // The header's withdraw control opens WithdrawActivity with no coin, so the token field
        // starts empty.
        io.bithumb.android.assets.activity.WithdrawActivity withdraw = openFromHeader(account, io.bithumb.android.assets.R.id.tv_withdraw, io.bithumb.android.assets.activity.WithdrawActivity.class);
        assertEquals("", ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_token)).getText().toString());
        withdraw.findViewById(io.bithumb.android.assets.R.id.et_token).performClick();

        io.bithumb.android.assets.activity.DepositSelectCoinTypeActivity picker = started(withdraw, io.bithumb.android.assets.activity.DepositSelectCoinTypeActivity.class);
        // The picker started is the deposit one, opened with dealType set to withdraw.
        assertEquals("withdraw", picker.getIntent().getStringExtra("dealType"));
        androidx.recyclerview.widget.RecyclerView coins = picker.findViewById(io.bithumb.android.assets.R.id.recycler_view);
        waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 3);
        coins.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 720, 1280);
        row(withText(coins, "BTC")).performClick();
        // The picker's result is handed back by hand, as in the transfer test.
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // After the result, the screen loads the coin and shows its spot balance.
        waitFor(() -> "1.25 BTC".equals(((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.tv_available_amount)).getText().toString()));
        assertEquals("BTC", ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_token)).getText().toString());
        assertEquals("1.25 BTC", ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.tv_available_amount)).getText().toString());
        // the coin's chain, then the form: submit goes (0.1 BTC and the 0.0005 fee leave the balance)
        waitFor(() -> withdraw.chainNames != null);
        ((com.google.android.material.textfield.TextInputLayout) ((ViewGroup) withdraw.findViewById(io.bithumb.android.assets.R.id.stlyt_address_type)).getChildAt(0)).getEditText().performClick();
        // Lets the chain dialog show before ShadowDialog is asked for it; the first child of its
        // list is the chain picked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(io.bithumb.android.assets.R.id.llyt_parent)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_address)).setText("bc1qdestination0001");
        ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_min_amount)).setText("0.1");
        ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_pay_pwd)).setText("fundpass");
        ((TextView) withdraw.findViewById(io.bithumb.android.assets.R.id.et_google_authenticator)).setText("123456");
        // With address, amount, fund password and code filled in, the submit button must be
        // enabled.
        assertTrue(withdraw.findViewById(io.bithumb.android.assets.R.id.btn_submit).isEnabled());
        withdraw.findViewById(io.bithumb.android.assets.R.id.btn_submit).performClick();
        // 1.25 − 0.1 − 0.0005 = 1.1495, which the server keeps as that exact string.
        waitFor(() -> "1.1495".equals(account.balances.get("BTC")));
        assertEquals("1.1495", account.balances.get("BTC"));
    }

    /** Records from the tab: the coin filter, then the change-type filter, narrow the spot records. */
    @Test
    public void theTabsRecordsFilterByCoinAndChangeType() throws Exception {
        StandInServer.Account account = account("records@example.com");
        // Gives the account USDT, so the second withdrawal below is not refused.
        account.balances.put("USDT", "1000");
        Fragment tab = openTab(account);
        // The app's own repository from Koin, so the withdrawals go out with the signed-in
        // session.
        app.account.remote.AssetsRepository repository = get(GlobalContext.get().getKoin().getRootScope(), app.account.remote.AssetsRepository.class);
        // One withdrawal per coin, made through the API before the records screen opens;
        // blockingFirst waits for each one.
        for (String[] w : new String[][]{{"BTC", "0.1"}, {"USDT", "20"}}) {
            java.util.Map<String, String> withdrawal = new java.util.HashMap<>();
            withdrawal.put("coinType", w[0]);
            withdrawal.put("address", "0xdestination0001");
            withdrawal.put("capitalCode", "fundpass");
            withdrawal.put("quantity", w[1]);
            repository.assetsService.withdraw(withdrawal).blockingFirst();
        }
        tapHeader(tab, io.bithumb.android.assets.R.id.tv_history);
        io.bithumb.android.assets.activity.AssetsHistoryActivity history = started(main, io.bithumb.android.assets.activity.AssetsHistoryActivity.class);
        app.assets.ui.AssetHistoryFragment records = find(history, app.assets.ui.AssetHistoryFragment.class);
        // Unfiltered, the spot records list both withdrawals.
        waitFor(() -> records.getPagingAdapter().getData().size() == 2);
        assertEquals(2, records.getPagingAdapter().getData().size());

        records.requireView().findViewById(io.bithumb.android.assets.R.id.tv_coin).performClick();
        // Choosing USDT in the coin sheet leaves only the USDT withdrawal.
        pickInSheet("USDT");
        waitFor(() -> records.getPagingAdapter().getData().size() == 1);
        assertEquals("USDT", ((TextView) records.requireView().findViewById(io.bithumb.android.assets.R.id.tv_coin)).getText().toString());
        assertEquals(1, records.getPagingAdapter().getData().size());

        records.requireView().findViewById(io.bithumb.android.assets.R.id.tv_type).performClick();
        // The change-type sheet's recharge entry, found by its string resource; both records are
        // withdrawals, so none remain.
        pickInSheet(history.getString(io.bithumb.android.assets.R.string.wallet_change_type_recharge));
        waitFor(() -> records.getPagingAdapter().getData().isEmpty());
        assertTrue(records.getPagingAdapter().getData().isEmpty());
    }

    /**
     * Looks only at the activity's top-level fragments, unlike the recursive find over child
     * fragments.
     */
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Picks the row showing text in the bottom sheet just opened (its list is a MaxHeightRecyclerView). */
    private static void pickInSheet(String text) throws InterruptedException {
        // Lets the sheet show, so ShadowDialog's latest dialog is this sheet.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        io.bithumb.android.assets.widget.MaxHeightRecyclerView rows = sheet.findViewById(io.bithumb.android.assets.R.id.rv_data);
        // The sheet's rows are bound after it shows, so the test waits for the text to appear.
        waitFor(() -> withText(rows, text) != null);
        row(withText(rows, text)).performClick();
        // Idles so the chosen filter reloads the records.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The related-platform page: once the rates and units are in, the estimated total is shown in the first unit. */
    @Test
    public void theRelatedPlatformPageShowsItsEstimateInTheFirstUnit() throws Exception {
        StandInServer.Account account = account("estimate@example.com");
        // no related-platform account bound: the tab pages spot and related-platform assets
        account.extra.addProperty("bkBound", 0);
        com.google.gson.JsonObject related = new com.google.gson.JsonObject();
        related.addProperty("BTC", "0.5");
        // Puts 0.5 BTC in the account's assets.thirdParty extra property.
        account.extra.add("assets.thirdParty", related);
        Fragment tab = openTab(account);
        // the related-platform page is the assets pager's second page
        androidx.viewpager.widget.ViewPager pages = tab.requireView().findViewById(io.bithumb.android.assets.R.id.vp_assets_bk);
        // Turns to page 1 only after the pager has its adapter.
        waitFor(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        waitFor(() -> find(tab, AssetsFragment3.class) != null);
        AssetsFragment3 page = find(tab, AssetsFragment3.class);
        assertTrue(page != null);
        // The text shows -- until the rates and units arrive, so the test waits for a real value;
        // 0.5 × 30000 gives the 15,000 checked below.
        waitFor(() -> page.estimateTotalCurrencyText != null && !page.estimateTotalCurrencyText.getText().toString().contains("--"));
        String estimate = page.estimateTotalCurrencyText.getText().toString();
        // TOTAL_BTC: 0.5 BTC at 30000 USDT
        assertTrue(estimate, estimate.startsWith("≈ ") && estimate.contains("15,000"));
    }
}
