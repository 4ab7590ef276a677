package app.pointcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.server.KycEndpoints;
import app.server.StandInServer;

import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyBtActivity;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Point cards: MyPointCardActivity shows the account's balance and records from the stand-in
 * server, and the coupon switch is turned on there after the confirmation; MyBtActivity shows
 * the BT balance and its unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class PointCardJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("cards@example.com", "secret1");
        // the app's Koin (AppContext.startModules): repository, schedulers and the screen's view models
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        // The token from signIn is the only value the server checks here; the other session fields
        // are fixed strings.
        sessions.saveUserSession(new app.user.model.UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        // The session is held by the Koin SessionManager, not by this test, so it is cleared
        // explicitly.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms of main-looper time give the 5 s ceiling. The 20 ms sleep
        // lets the io threads make progress between rounds. The loop stops as soon as done holds
        // and never fails by itself, so the caller's assertions report a timeout.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Opens the point card screen and waits for its records. */
    private MyPointCardActivity open(int records) throws InterruptedException {
        MyPointCardActivity activity = Robolectric.buildActivity(MyPointCardActivity.class).setup().get();
        // Waits until the adapter holds the expected number of records, then drains whatever the
        // main looper still has queued.
        waitFor(() -> activity.getListAdapter().getData().size() == records);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void balanceAndRecordsAreShownAndTheSwitchTurnsOn() throws Exception {
        // The two coupon amounts add up to 120.5 + 3 = 123.5.
        KycEndpoints.addCoupons(account, "120.5", 0);
        KycEndpoints.addCoupons(account, "3", 2);
        MyPointCardActivity activity = open(2);
        // The total is shown with eight decimal places, so 123.5 becomes "123.50000000".
        waitFor(() -> "123.50000000".equals(((TextView) activity.findViewCached(R.id.tv_coupon_total)).getText().toString()));
        assertEquals("123.50000000", ((TextView) activity.findViewCached(R.id.tv_coupon_total)).getText().toString());
        assertEquals(2, activity.getListAdapter().getData().size());
        SwitchCompat coupons = (SwitchCompat) activity.findViewCached(R.id.sw_coupon);
        assertFalse(coupons.isChecked());

        // Calls the view model directly, skipping the confirmation dialog the screen would show;
        // the server's coupon record should then hold switchFlag 1.
        activity.getRecordViewModel().switchCoupon(1);
        waitFor(coupons::isChecked);
        assertTrue(coupons.isChecked());
        assertEquals(1, KycEndpoints.coupon(account).get("switchFlag").getAsInt());
    }

    @Test
    public void hiddenValuesStayMaskedAfterTheLoad() throws Exception {
        KycEndpoints.addCoupons(account, "7", 0);
        MyPointCardActivity first = open(1);
        // The eye tap hides the amounts. The second screen, opened afterwards, must still mask its
        // total after its data has loaded.
        first.findViewCached(R.id.iv_eye).performClick();
        MyPointCardActivity second = open(1);
        assertEquals("********", ((TextView) second.findViewCached(R.id.tv_coupon_total)).getText().toString());
    }

    @Test
    public void btBalanceAndUnlocksAreShown() throws Exception {
        // Seeds a BT balance of 50 with one unlock record.
        KycEndpoints.addBt(account, "50", "30");
        MyBtActivity activity = Robolectric.buildActivity(MyBtActivity.class).setup().get();
        // Waits for both the list and the total, since they are filled by separate answers that
        // can arrive in either order.
        waitFor(() -> activity.getListAdapter().getData().size() == 1 && "50.00000000".equals(((TextView) activity.findCachedView(R.id.tv_bt_total)).getText().toString()));
        assertEquals("50.00000000", ((TextView) activity.findCachedView(R.id.tv_bt_total)).getText().toString());
        assertEquals(1, activity.getListAdapter().getData().size());
    }

    @Test
    public void purchasesAndCommissionsAreSignedUsesAreNot() throws Exception {
        // Records are added as 5 with type 0, 2 with type 1 and 1 with type 2. The list shows the
        // newest first, so the expected amounts read +1, 2, +5: signs for purchase and commission,
        // none for the trade use.
        KycEndpoints.addCoupons(account, "5", 0);
        KycEndpoints.addCoupons(account, "2", 1);
        KycEndpoints.addCoupons(account, "1", 2);
        MyPointCardActivity activity = open(3);
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < activity.getListAdapter().getData().size(); i++) {
            // Builds and binds a holder by hand for each position, so each row's amount text is
            // read without depending on which rows the RecyclerView has laid out.
            com.github.talriren.base.CommonViewHolder holder = (com.github.talriren.base.CommonViewHolder)
                    activity.getListAdapter().onCreateViewHolder(activity.getRecyclerView(), 0);
            activity.getListAdapter().onBindViewHolder(holder, i);
            amounts.add(((TextView) holder.getView(R.id.tv_amount)).getText().toString());
        }
        // newest first: commission, trade use, purchase
        assertEquals(java.util.Arrays.asList("+1.00000000", "2.00000000", "+5.00000000"), amounts);
    }
}
