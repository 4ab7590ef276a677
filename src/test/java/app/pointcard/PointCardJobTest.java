package app.pointcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.account.remote.AccountRepository;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.user.account.CouponRecordViewModel;
import app.user.account.CouponViewModel;
import app.user.account.UnlockRecordListViewModel;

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

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("cards@example.com", "secret1");
        AccountRepository repository = StandInKoin.repository(server, server.signIn(account));
        StandInKoin.load(repository,
                CouponViewModel.class, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, p) -> new CouponViewModel(repository, StandInKoin.schedulers()),
                CouponRecordViewModel.class, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, p) -> new CouponRecordViewModel(repository, StandInKoin.schedulers()),
                UnlockRecordListViewModel.class, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, p) -> new UnlockRecordListViewModel(repository, StandInKoin.schedulers()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MyPointCardActivity open() {
        MyPointCardActivity activity = Robolectric.buildActivity(MyPointCardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void balanceAndRecordsAreShownAndTheSwitchTurnsOn() {
        KycEndpoints.addCoupons(account, "120.5", 0);
        KycEndpoints.addCoupons(account, "3", 2);
        MyPointCardActivity activity = open();
        assertEquals("123.50000000", ((TextView) activity.findViewCached(R.id.tv_coupon_total)).getText().toString());
        assertEquals(2, activity.getListAdapter().getData().size());
        SwitchCompat coupons = (SwitchCompat) activity.findViewCached(R.id.sw_coupon);
        assertFalse(coupons.isChecked());

        activity.getRecordViewModel().switchCoupon(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(coupons.isChecked());
        assertEquals(1, KycEndpoints.coupon(account).get("switchFlag").getAsInt());
    }

    @Test
    public void hiddenValuesStayMaskedAfterTheLoad() {
        KycEndpoints.addCoupons(account, "7", 0);
        MyPointCardActivity first = open();
        first.findViewCached(R.id.iv_eye).performClick();
        MyPointCardActivity second = open();
        assertEquals("********", ((TextView) second.findViewCached(R.id.tv_coupon_total)).getText().toString());
    }

    @Test
    public void btBalanceAndUnlocksAreShown() {
        KycEndpoints.addBt(account, "50", "30");
        MyBtActivity activity = Robolectric.buildActivity(MyBtActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50.00000000", ((TextView) activity.findCachedView(R.id.tv_bt_total)).getText().toString());
        assertEquals(1, activity.getListAdapter().getData().size());
    }

    @Test
    public void purchasesAndCommissionsAreSignedUsesAreNot() {
        KycEndpoints.addCoupons(account, "5", 0);
        KycEndpoints.addCoupons(account, "2", 1);
        KycEndpoints.addCoupons(account, "1", 2);
        MyPointCardActivity activity = open();
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < activity.getListAdapter().getData().size(); i++) {
            com.github.talriren.base.CommonViewHolder holder = (com.github.talriren.base.CommonViewHolder)
                    activity.getListAdapter().onCreateViewHolder(activity.getRecyclerView(), 0);
            activity.getListAdapter().onBindViewHolder(holder, i);
            amounts.add(((TextView) holder.getView(R.id.tv_amount)).getText().toString());
        }
        // newest first: commission, trade use, purchase
        assertEquals(java.util.Arrays.asList("+1.00000000", "2.00000000", "+5.00000000"), amounts);
    }
}
