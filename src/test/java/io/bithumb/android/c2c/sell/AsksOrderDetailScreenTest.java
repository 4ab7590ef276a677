package io.bithumb.android.c2c.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.account.remote.C2CRepository;
import app.c2c.asksdetail.ConfirmReceivedDialog;
import app.c2c.order.C2cOrderViewModel;
import app.server.C2cEndpoints;
import app.server.StandInServer;

import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


/**
 * The seller's order detail (AsksOrderDetailActivity) of a coin sold to a buy ad, against the
 * stand-in server: the buyer has paid, the seller confirms the money as received.
 */
@RunWith(RobolectricTestRunner.class)
public class AsksOrderDetailScreenTest {
    private StandInServer server;
    private StandInServer.Account seller;
    private StandInServer.Account buyer;
    private String orderNum;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        seller = server.addAccount("seller@example.com", "secret1");
        buyer = server.addAccount("merchant@example.com", "secret1");
        seller.balances.put("USDT", "50");
        String token = server.signIn(seller);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, C2cOrderViewModel
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        sessions.saveUserSession(new app.user.model.UserSession("api-key", token, "sign-key", seller.counterId, seller.email));
        C2CRepository c2c = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(C2CRepository.class);
        // the merchant's ad buys USDT; the seller sells 20 to it, the merchant accepts and pays
        C2cEndpoints.addAd(server, "ad-b", "USDT", 1, "7.10", "100", "5000", "300").addProperty("userId", buyer.counterId);
        orderNum = c2c.c2cService.saveOrder(new C2CSaveOrderBody("ad-b", "20", null)).blockingFirst().getInfo();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum);
        order.addProperty("status", 3);
        order.addProperty("payType", "1");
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

    private AsksOrderDetailActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AsksOrderDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        AsksOrderDetailActivity activity = Robolectric.buildActivity(AsksOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> orderNum.equals(text(activity, R.id.tv_appealing_order_no)));
        return activity;
    }

    private static String text(AsksOrderDetailActivity activity, int id) {
        return ((TextView) activity.findCachedView(id)).getText().toString();
    }

    private ConfirmReceivedDialog confirmWith(AsksOrderDetailActivity activity, String password) throws InterruptedException {
        activity.findCachedView(R.id.btn_action2).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ConfirmReceivedDialog dialog = (ConfirmReceivedDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("asksConfirmReceivedDialogFragment");
        ((TextView) dialog.findViewCached(R.id.et_password)).setText(password);
        ((CheckBox) dialog.findViewCached(R.id.cb_confirm)).setChecked(true);
        dialog.findViewCached(R.id.btn_confirm_received).performClick();
        waitFor(() -> !dialog.isAdded());
        return dialog;
    }

    /** The paid order waits for the seller; confirming it completes the order and moves the coin to the buyer. */
    @Test
    public void theSellerConfirmsAPaidOrderAsReceived() throws Exception {
        AsksOrderDetailActivity activity = open();
        assertEquals(activity.getString(R.string.c2c_sell_order_status_wait_confirm_received), text(activity, R.id.tv_order_status));
        assertEquals(activity.getString(R.string.c2c_make_sure_received), text(activity, R.id.btn_action2));
        assertEquals(orderNum, text(activity, R.id.tv_appealing_order_no));

        confirmWith(activity, "8888");
        waitFor(() -> activity.getString(R.string.c2c_buy_order_status_complete).equals(text(activity, R.id.tv_order_status)));

        assertEquals(4, C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum).get("status").getAsInt());
        assertEquals("30", seller.balances.get("USDT"));
        assertEquals("20", buyer.balances.get("USDT"));
        assertEquals(activity.getString(R.string.c2c_buy_order_status_complete), text(activity, R.id.tv_order_status));
        assertEquals(View.VISIBLE, activity.findCachedView(R.id.cv_order_complete).getVisibility());
        assertEquals(View.GONE, activity.findCachedView(R.id.btn_action2).getVisibility());
    }

    /**
     * A seller who no longer holds the coin is refused: the order stays paid and the balance
     * unchanged. The refusal is an error: the dialog stays open with the server's message; the
     * screen still shows the order waiting for confirmation.
     */
    @Test
    public void aRefusedConfirmationLeavesTheOrderPaid() throws Exception {
        seller.balances.put("USDT", "5");
        AsksOrderDetailActivity activity = open();

        assertTrue(confirmWith(activity, "8888").isAdded());

        assertEquals(3, C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum).get("status").getAsInt());
        assertEquals("5", seller.balances.get("USDT"));
        assertEquals(activity.getString(R.string.c2c_sell_order_status_wait_confirm_received), text(activity, R.id.tv_order_status));
        assertEquals(View.VISIBLE, activity.findCachedView(R.id.btn_action2).getVisibility());
    }

    /** On a paid order the first button is the appeal: it opens the appeal screen for this order. */
    @Test
    public void aPaidOrderCanBeAppealed() throws Exception {
        AsksOrderDetailActivity activity = open();
        assertEquals(activity.getString(R.string.c2c_need_appeal), text(activity, R.id.btn_action1));

        activity.findCachedView(R.id.btn_action1).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNum, next.getStringExtra("orderNum"));
    }
}
