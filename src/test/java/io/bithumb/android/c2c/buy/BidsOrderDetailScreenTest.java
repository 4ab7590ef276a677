package io.bithumb.android.c2c.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.remote.C2CRepository;
import app.c2c.fastbuy.PaymentDetailFragment;
import app.c2c.order.C2cOrderViewModel;
import app.server.C2cEndpoints;
import app.server.StandInServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


/** The buyer's order detail (BidsOrderDetailActivity) of a placed order, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BidsOrderDetailScreenTest {
    private StandInServer server;
    private C2CRepository c2c;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("buyer@example.com", "secret1");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, C2cOrderViewModel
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

    /** A buy order of 20 USDT that the advertiser has accepted, as the stand-in keeps it. */
    private JsonObject acceptedOrder() {
        C2cEndpoints.addAd(server, "ad-1", "USDT", 2, "7.10", "100", "5000", "300");
        String orderNum = c2c.c2cService.saveOrder(new C2CSaveOrderBody("ad-1", "20", null)).blockingFirst().getInfo();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum);
        order.addProperty("status", 2);
        order.addProperty("dealTime", System.currentTimeMillis());
        return order;
    }

    /**
     * A bought order that the advertiser accepted shows as waiting for payment with its number; with
     * the bank transfer picked, "to pay" opens the payment dialog, whose "paid" opens the paid screen.
     */
    @Test
    public void anAcceptedOrderIsShownAndLeadsToThePaidScreen() throws Exception {
        JsonObject order = acceptedOrder();
        String orderNum = order.get("orderNum").getAsString();
        JsonObject bank = new JsonObject();
        bank.addProperty("type", "1");
        bank.addProperty("name", "Seller");
        bank.addProperty("account", "6222000011112222");
        JsonArray payTypes = new JsonArray();
        payTypes.add(bank);
        order.add("orderPaytypeSnapshot", payTypes);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidsOrderDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        BidsOrderDetailActivity activity = Robolectric.buildActivity(BidsOrderDetailActivity.class, intent).setup().get();
        // the payment countdown runs once the time limits are in too (the payment dialog goes on from it)
        waitFor(() -> orderNum.equals(((TextView) activity.findCachedViewById(R.id.tv_wait_pay_order_no)).getText().toString())
                && ((cn.iwgang.countdownview.CountdownView) activity.findCachedViewById(R.id.countdownView)).getRemainTime() > 0);
        assertEquals(activity.getString(R.string.c2c_buy_order_status_wait_pay),
                ((TextView) activity.findCachedViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(orderNum, ((TextView) activity.findCachedViewById(R.id.tv_wait_pay_order_no)).getText().toString());
        assertEquals(View.VISIBLE, activity.findCachedViewById(R.id.llyt_wait_pay_way_bank).getVisibility());
        assertTrue("the bank transfer row can be tapped", activity.findCachedViewById(R.id.llyt_wait_pay_way_bank).getHeight() > 0);

        activity.findCachedViewById(R.id.llyt_wait_pay_way_bank).performClick();
        activity.findCachedViewById(R.id.btn_action2).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payDialogFragment") != null);
        PaymentDetailFragment pay = (PaymentDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("payDialogFragment");
        assertEquals("1", pay.getPayType());

        pay.getCachedView(R.id.btn_complete_pay).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BidsMakeSurePaidActivity.class.getName(), next.getComponent().getClassName());
        C2COrderDetail sent = next.getParcelableExtra("c2cOrderDetailBean");
        assertEquals(orderNum, sent.getOrderNum());
        assertTrue(activity.getViewModel().orderDetail.getValue() != null);
    }

    /**
     * An accepted order the buyer has not paid: the first button asks (naming the freeze time) and
     * the confirmation cancels the trade; the screen then shows the order cancelled.
     */
    @Test
    public void theBuyerCancelsAnAcceptedOrder() throws Exception {
        JsonObject order = acceptedOrder();
        String orderNum = order.get("orderNum").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidsOrderDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        BidsOrderDetailActivity activity = Robolectric.buildActivity(BidsOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.orderDetail != null && Integer.valueOf(2).equals(activity.orderDetail.getStatus()));

        activity.findCachedViewById(R.id.btn_action1).performClick();
        waitFor(() -> activity.progressDialog != null && activity.progressDialog.isShowing());
        activity.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.findCachedViewById(R.id.cv_order_cancelled).getVisibility() == View.VISIBLE);
        assertEquals(5, order.get("status").getAsInt());
        assertEquals(View.VISIBLE, activity.findCachedViewById(R.id.cv_order_cancelled).getVisibility());
    }

    /**
     * An order waiting for acceptance: the first button asks to refuse it, and the confirmation
     * (CancelOrderClickListener) refuses it on the server.
     */
    @Test
    public void aNewOrderIsRefused() throws Exception {
        C2cEndpoints.addAd(server, "ad-1", "USDT", 2, "7.10", "100", "5000", "300");
        String orderNum = c2c.c2cService.saveOrder(new C2CSaveOrderBody("ad-1", "20", null)).blockingFirst().getInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidsOrderDetailActivity.class);
        intent.putExtra("orderNum", orderNum);
        BidsOrderDetailActivity activity = Robolectric.buildActivity(BidsOrderDetailActivity.class, intent).setup().get();
        // the buttons act on the order the screen has shown (the view model posts pending first)
        waitFor(() -> activity.orderDetail != null);

        activity.findCachedViewById(R.id.btn_action1).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum).get("status").getAsInt() == 5);
        assertEquals(5, C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum).get("status").getAsInt());
    }
}
