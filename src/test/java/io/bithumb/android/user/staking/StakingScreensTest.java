/*
 * Checks the staking screens under Robolectric against StandInServer seeded with two projects, p1
 * in ETH and p2 in BTC, and an account holding 100 ETH. The screens take their sources and view
 * models from the app's Koin. A purchase that is only a precondition is made beforehand through
 * StakingDetailViewModel over StandInKoin's synchronous repository, while the purchase under test
 * goes through the detail and buy screens. Tests that need a signed-in user save a session in
 * Koin's SessionManager and clear it in finally. idle runs a fixed stretch of looper time, and
 * idleUntil polls a condition.
 */
package io.bithumb.android.user.staking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.remote.AccountRepository;
import app.server.StakingEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.staking.detail.StakingAssetsFragment;
import app.staking.detail.StakingAssetsFragment2;
import app.staking.detail.StakingListFragment;
import app.staking.detail.StakingMarketFragment;
import app.user.account.StakingDetailViewModel;
import app.staking.detail.StakingIncomeFragment;
import app.user.model.UserSession;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.user.R;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.robolectric.RobolectricTestRunner;

/**
 * The staking screen against the stand-in server: the market tab shows the first open project in
 * its header and the other projects in the list below; a project bought through its detail and buy
 * screens (the buy screen closes) shows on the my-projects tab (signed in), with the summary above
 * it; a bought project's detail screen shows its income tab (the holding and the records).
 */
@RunWith(RobolectricTestRunner.class)
public class StakingScreensTest {
    private StandInServer server;
    private StandInServer.Account account;
    private AccountRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StakingEndpoints.addProject(server, "p1", "ETH 30 days", "ETH", "1000", "1", "0.05");
        StakingEndpoints.addProject(server, "p2", "BTC 90 days", "BTC", "10", "0.01", "0.08");
        // This account only signs in through server.signIn(account), so its plain "secret1" is
        // never checked by a password step here.
        account = server.addAccount("staker@example.com", "secret1");
        // 100 ETH covers the 10 ETH purchases; the on-screen purchase test expects 100 - 10 = 90
        // left.
        account.balances.put("ETH", "100");
        // the screens take their sources and view models from the app's Koin; a purchase is set up
        // beforehand through a view model of the test's own over a synchronous repository
        repository = StandInKoin.repository(server, server.signIn(account));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Twenty rounds of 50 ms looper time, each followed by a 50 ms sleep, make about one second.
     * It is used where no single condition marks the end of loading.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * It stops once the condition holds or after 100 rounds. It never fails itself; a timeout
     * shows up in the caller's next assertion.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(condition); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void marketTabShowsTheFirstProjectAboveTheOthers() throws Exception {
        StakingActivity activity = Robolectric.buildActivity(StakingActivity.class).setup().get();
        idle();
        // Fragments are added with the navigation item's id, turned into a string, as their tag,
        // so the lookup builds the tag the same way.
        StakingMarketFragment market = (StakingMarketFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_staking_market));
        // The header shows the first open project, p1.
        assertEquals("ETH 30 days", ((TextView) market.requireView().findViewById(R.id.tv_name)).getText().toString());
        StakingListFragment all = null;
        for (Fragment child : market.getChildFragmentManager().getFragments()) {
            // Only the first StakingListFragment child is kept. If there is none, all stays null
            // and the next line throws.
            if (child instanceof StakingListFragment && all == null) all = (StakingListFragment) child;
        }
        // One row: the list holds the projects after the header one, which here is only p2.
        assertEquals(1, all.getAdapter().getData().size());
        assertEquals("p2", all.getAdapter().getItem(0).getFirst().getId());
    }

    /** The project is bought as a user does: the detail screen's buy button, the amount, the buy screen's button. */
    @Test
    public void aProjectBoughtOnItsScreenShowsOnTheMyProjectsTab() throws Exception {
        // SessionManager is fetched from the root scope through its Kotlin class, since Java
        // cannot use Koin's reified get.
        SessionManager sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        try {
            android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), StakingDetailV2Activity.class)
                    .putExtra("id", "p1").putExtra("isMyProject", false);
            StakingDetailV2Activity detail = Robolectric.buildActivity(StakingDetailV2Activity.class, intent).setup().get();
            // project is set once the detail answer arrives, and the buy button is clicked only
            // after that.
            idleUntil(() -> detail.project != null);
            detail.findViewById(R.id.btn_status).performClick();
            // Robolectric records started activities without launching them, so the recorded
            // intent is used to build StakingBuyActivity.
            StakingBuyActivity buy = Robolectric.buildActivity(StakingBuyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            // Waiting for availableBalance means the buy screen has the account's balance before
            // the amount is typed.
            idleUntil(() -> buy.availableBalance != null);
            ((TextView) buy.findViewById(R.id.et_invest_amount)).setText("10");
            // This lets the amount's text-change handling run on the looper before the buy click.
            idle();
            buy.findViewById(R.id.btn_buy).performClick();
            idleUntil(buy::isFinishing);
            assertTrue(buy.isFinishing());
            // compareTo ignores scale, so a stored "90.00" still equals 90; 100 - 10 = 90.
            assertEquals(0, new java.math.BigDecimal("90").compareTo(new java.math.BigDecimal(account.balances.get("ETH"))));

            StakingActivity activity = Robolectric.buildActivity(StakingActivity.class).setup().get();
            ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_assets_market);
            idle();
            StakingAssetsFragment2 assets = (StakingAssetsFragment2) activity.getSupportFragmentManager()
                    .findFragmentByTag(String.valueOf(R.id.navigation_assets_market));
            // One held project shows as "1" in the summary.
            assertEquals("1", assets.projectNumTextView.getText().toString());
            StakingAssetsFragment all = null;
            for (Fragment child : assets.getChildFragmentManager().getFragments()) {
                if (child instanceof StakingAssetsFragment && all == null) all = (StakingAssetsFragment) child;
            }
            assertEquals(1, all.getAdapter().getData().size());
            // A held item's first carries projectId, where the market list's item carries id.
            assertEquals("p1", all.getAdapter().getItem(0).getFirst().getProjectId());
        } finally {
            // Cleared in finally so a failed assertion does not leave a signed-in session for
            // later tests.
            sessions.clear();
        }
    }

    /** Bought up to its total ("10.00" of 10), a project's detail screen shows it sold out and its button opens no buy screen. */
    @Test
    public void aProjectBoughtUpToItsTotalShowsSoldOut() throws Exception {
        // A BTC balance of exactly 10 pays for the "10.00" purchase below.
        account.balances.put("BTC", "10");
        // The purchase goes through the synchronous repository before the screen opens, so p2 is
        // already bought up to its total when the detail loads.
        new StakingDetailViewModel(repository, StandInKoin.schedulers()).buyStaking("p2", "10.00");
        SessionManager sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        try {
            android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), StakingDetailV2Activity.class)
                    .putExtra("id", "p2").putExtra("isMyProject", false);
            StakingDetailV2Activity detail = Robolectric.buildActivity(StakingDetailV2Activity.class, intent).setup().get();
            TextView status = detail.findViewById(R.id.btn_status);
            // The status text is filled only after the project arrives, so both are awaited.
            idleUntil(() -> detail.project != null && status.length() > 0);
            assertEquals(detail.getString(R.string.staking_exhausted), status.getText().toString());
            // The sold-out button starts nothing, so no started activity is recorded.
            status.performClick();
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            sessions.clear();
        }
    }

    @Test
    public void detailScreenShowsTheIncomeOfABoughtProject() throws Exception {
        // p1 is bought for 10 ETH before the screen opens; the income tab should then show "10.00
        // ETH" and one record.
        new StakingDetailViewModel(repository, StandInKoin.schedulers()).buyStaking("p1", "10");
        // With isMyProject true, the detail screen shows the held project's income tab.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), StakingDetailV2Activity.class)
                .putExtra("id", "p1").putExtra("isMyProject", true);
        SessionManager sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        try {
            StakingDetailV2Activity shown = Robolectric.buildActivity(StakingDetailV2Activity.class, intent).setup().get();
            idle();
            StakingIncomeFragment income = null;
            // The last StakingIncomeFragment found is kept. If there is none, income stays null
            // and the next line throws.
            for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
                if (f instanceof StakingIncomeFragment) income = (StakingIncomeFragment) f;
            }
            // The holding of "10" shows with two decimal places and its currency.
            assertEquals("10.00 ETH", income.tvStakingCurrentInvestmentBalance.getText().toString());
            assertEquals(1, income.getListAdapter().getData().size());
        } finally {
            sessions.clear();
        }
    }
}
