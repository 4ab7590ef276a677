package io.bithumb.android.c2c.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import app.account.remote.C2CRepository;
import app.server.C2cEndpoints;
import app.server.StandInServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;

import java.time.Duration;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/**
 * The screens of a buy order after it is placed, against the stand-in server: the paid screen
 * (BidsMakeSurePaidActivity), opened as the order's payment dialog opens it, and the appeal screen
 * (AppealActivity) of a paid order.
 */
@RunWith(RobolectricTestRunner.class)
public class C2cOrderScreensTest {
    private StandInServer server;
    private C2CRepository c2c;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("buyer@example.com", "secret1");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, the order, upload and appeal view models
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        sessions.saveUserSession(new app.user.model.UserSession("api-key", token, "sign-key", account.counterId, account.email));
        c2c = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(C2CRepository.class);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** A buy order placed on an ad and accepted by the advertiser, who takes bank transfers. */
    private C2COrderDetail acceptedOrder() {
        C2cEndpoints.addAd(server, "ad-1", "USDT", 2, "7.10", "100", "5000", "300");
        String orderNum = c2c.c2cService.saveOrder(new C2CSaveOrderBody("ad-1", "20", null)).blockingFirst().getInfo();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum);
        order.addProperty("status", 2);
        order.addProperty("dealTime", System.currentTimeMillis());
        JsonObject bank = new JsonObject();
        bank.addProperty("type", "1");
        bank.addProperty("name", "Seller");
        bank.addProperty("account", "6222000011112222");
        JsonArray payTypes = new JsonArray();
        payTypes.add(bank);
        order.add("orderPaytypeSnapshot", payTypes);
        return c2c.c2cService.getOrderDetail(orderNum).blockingFirst().getInfo();
    }

    /**
     * The transfer type comes from the order's pay-type sheet and the payer name is typed; "paid"
     * checks the order's status on the server, then reports the payment there.
     */
    @Test
    public void markingPaidReachesTheServer() throws Exception {
        C2COrderDetail detail = acceptedOrder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidsMakeSurePaidActivity.class);
        intent.putExtra("paymentTime", 15);
        intent.putExtra("c2cOrderDetailBean", detail);
        BidsMakeSurePaidActivity activity = Robolectric.buildActivity(BidsMakeSurePaidActivity.class, intent).setup().get();
        Button paid = (Button) activity.findCachedView(R.id.btn_paid);

        // the order's one pay type, picked from the sheet
        activity.findCachedView(R.id.et_transfer_type).performClick();
        LinearLayout rows = activity.getUploadHelper().dialog.findViewById(R.id.llyt_parent);
        rows.getChildAt(0).performClick();
        assertEquals("1", activity.transferType);
        assertFalse(paid.isEnabled());

        // the payer's name enables "paid" once the typing settles
        ((EditText) activity.findCachedView(R.id.et_transfer_name)).setText("Li Lei");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(paid.isEnabled());

        paid.performClick();
        waitFor(activity::isFinishing);
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("1", order.get("payType").getAsString());
        assertTrue(activity.isFinishing());
    }

    /** A reason from the server's list and a detail text file an appeal on a paid order. */
    @Test
    public void anAppealIsFiled() throws Exception {
        C2COrderDetail detail = acceptedOrder();
        C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum()).addProperty("status", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class);
        intent.putExtra("orderNum", detail.getOrderNum());
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        Button submit = (Button) activity.findViewCached(R.id.btn_paid);
        waitFor(() -> activity.reasons != null && activity.reasons.size() == 2);
        assertEquals(2, activity.reasons.size());

        activity.findViewCached(R.id.et_reason).performClick();
        LinearLayout rows = activity.fileUploader.getValue().dialog.findViewById(R.id.llyt_parent);
        rows.getChildAt(0).performClick();
        assertEquals("1", activity.reasonDetail);
        ((EditText) activity.findViewCached(R.id.et_reason_detail)).setText("Paid, not released");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(submit.isEnabled());

        submit.performClick();
        waitFor(activity::isFinishing);
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum());
        assertTrue(order.get("isAppeal").getAsBoolean());
        assertEquals("Paid, not released", order.get("appealReason").getAsString());
        assertTrue(activity.isFinishing());
    }
}
