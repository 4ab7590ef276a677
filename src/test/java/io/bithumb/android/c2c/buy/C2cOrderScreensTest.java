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
import app.account.remote.C2cApi;
import app.c2c.order.AppealViewModel;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.UploadViewModel;
import app.server.C2cEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;

import java.time.Duration;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The screens of a buy order after it is placed, against the stand-in server: the paid screen
 * (BidsMakeSurePaidActivity), opened as the order's payment dialog opens it, and the appeal screen
 * (AppealActivity) of a paid order.
 */
@RunWith(RobolectricTestRunner.class)
public class C2cOrderScreensTest {
    private StandInServer server;
    private C2CRepository c2c;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("buyer@example.com", "secret1");
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        c2c = new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
        StandInKoin.load(StandInKoin.repository(server, token),
                C2cOrderViewModel.class, (Function2<?, ?, ?>) (s, p) -> new C2cOrderViewModel(c2c, StandInKoin.schedulers()),
                UploadViewModel.class, (Function2<?, ?, ?>) (s, p) -> new UploadViewModel(c2c, StandInKoin.schedulers()),
                AppealViewModel.class, (Function2<?, ?, ?>) (s, p) -> new AppealViewModel(c2c, StandInKoin.schedulers()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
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
    public void markingPaidReachesTheServer() {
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
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("1", order.get("payType").getAsString());
        assertTrue(activity.isFinishing());
    }

    /** A reason from the server's list and a detail text file an appeal on a paid order. */
    @Test
    public void anAppealIsFiled() {
        C2COrderDetail detail = acceptedOrder();
        C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum()).addProperty("status", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class);
        intent.putExtra("orderNum", detail.getOrderNum());
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        Button submit = (Button) activity.findViewCached(R.id.btn_paid);
        assertEquals(2, activity.reasons.size());

        activity.findViewCached(R.id.et_reason).performClick();
        LinearLayout rows = activity.fileUploader.getValue().dialog.findViewById(R.id.llyt_parent);
        rows.getChildAt(0).performClick();
        assertEquals("1", activity.reasonDetail);
        ((EditText) activity.findViewCached(R.id.et_reason_detail)).setText("Paid, not released");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(submit.isEnabled());

        submit.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", detail.getOrderNum());
        assertTrue(order.get("isAppeal").getAsBoolean());
        assertEquals("Paid, not released", order.get("appealReason").getAsString());
        assertTrue(activity.isFinishing());
    }
}
