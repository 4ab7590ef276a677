package app.c2c.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account.remote.C2CRepository;
import app.account.remote.C2cApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.C2cEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;
import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.C2CUploadType;
import io.bithumb.android.model.remote.C2COrder;
import io.bithumb.android.model.remote.C2COrderListBean;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The C2C market and an order's life through C2cOrderViewModel, C2CRepository and C2cApi against
 * the stand-in server: an ad of the market's list (CoinOrderPager) is taken, the order is accepted,
 * paid with a proof (FileUploader, PaymentAction), appealed (AppealOrderAction), received and
 * removed; the server's limits and state rules come back as errors.
 */
@RunWith(RobolectricTestRunner.class)
public class C2cOrderJobTest {
    private StandInServer server;
    private C2CRepository repository;
    private C2cOrderViewModel viewModel;
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("c2c@example.com", "secret1");
        account.balances.put("USDT", "250");
        buyer = account;
        merchant = server.addAccount("merchant@example.com", "secret1");
        merchant.balances.put("USDT", "300");
        // Only ad-1 is tied to the merchant's account, so orders on it have the merchant as
        // seller; the receive step later depends on this.
        C2cEndpoints.addAd(server, "ad-1", "USDT", 2, "7.10", "100", "5000", "300").addProperty("userId", merchant.counterId);
        C2cEndpoints.addAd(server, "ad-2", "USDT", 2, "7.05", "100", "5000", "300");
        repository = repository(server.signIn(account));
        viewModel = new C2cOrderViewModel(repository, schedulers);
    }

    private StandInServer.Account buyer;
    private StandInServer.Account merchant;

    /**
     * Each token gets its own OkHttp client that stamps it on every request; calling this again
     * with the merchant's token lets one test act for both sides.
     */
    private C2CRepository repository(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        return new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    static <T> T result(Resource<T> resource) {
        // On failure the message is the error of an ErrorResource, or the resource as text; a null
        // resource fails too, with the message "null", since instanceof is false for it.
        assertTrue(String.valueOf(resource instanceof ErrorResource ? ((ErrorResource<T>) resource).error : resource),
                resource instanceof Success);
        return ((Success<T>) resource).result;
    }

    /**
     * Three arbitrary bytes in a temporary .jpg are enough to upload; an IOException fails the
     * test as an AssertionError.
     */
    private List<Pair<C2CUploadType, File>> proof(C2CUploadType type) {
        try {
            File file = File.createTempFile("proof", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            return Collections.singletonList(new Pair<>(type, file));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Re-fetches the detail every time, so the status reflects the server after the latest step
     * rather than an earlier value.
     */
    private int status(String orderNum) {
        viewModel.fetchOrderDetail(orderNum);
        return result(viewModel.orderDetail.getValue()).getStatus();
    }

    @Test
    public void marketListsTheAdsAndAnOrderIsPlacedOnOne() {
        // the trading instructions are agreed to once before the first order
        viewModel.fetchConfirmNotice();
        // Before confirmNotice the server reports the notice as not agreed, after it as agreed.
        assertFalse(result(viewModel.confirmNoticeEnabled.getValue()));
        repository.c2cService.confirmNotice(new java.util.HashMap<>()).blockingFirst();
        viewModel.fetchConfirmNotice();
        assertTrue(result(viewModel.confirmNoticeEnabled.getValue()));

        // First page of up to 20 USDT ads; both seeded ads come back.
        List<C2COrderListBean> ads = new CoinOrderPager("USDT", 2, repository, schedulers).createInitialRequest(false, 20).blockingFirst();
        assertEquals(2, ads.size());
        viewModel.fetchOrders("USDT", "CNY", "1");
        // 7.05 is ad-2's price, the lower of the two seeded prices.
        assertEquals("7.05", result(viewModel.tradeLimit.getValue()));
        viewModel.fetchUserAsset("USDT");
        assertEquals("250", result(viewModel.userAsset.getValue()).getFcount().toPlainString());

        viewModel.submitAmount(ads.get(0).getId(), "20", ads.get(0).getPlatform());
        String orderNum = result(viewModel.saveOrderResult.getValue());
        assertEquals(1, status(orderNum));
        // 20 coins × 7.10 = 142.00, which shows the first listed ad is ad-1.
        assertEquals("142.00", result(viewModel.orderDetail.getValue()).getTotalMoney().toPlainString());
    }

    @Test
    public void anOrderOutsideTheAdsLimitsIsRefused() {
        // 10 × 7.10 = 71 falls under the 100 ad-1 was created with, and 800 coins (5680 at 7.10)
        // go past its 5000 and 300 figures; both must be refused with no order stored.
        viewModel.submitAmount("ad-1", "10", null);
        assertTrue(viewModel.saveOrderResult.getValue() instanceof ErrorResource);
        viewModel.submitAmount("ad-1", "800", null);
        assertTrue(viewModel.saveOrderResult.getValue() instanceof ErrorResource);
        assertTrue(C2cEndpoints.array(server, "c2c.orders").size() == 0);
    }

    @Test
    public void anOrderIsAcceptedPaidAppealedReceivedAndRemoved() {
        viewModel.submitAmount("ad-1", "20", null);
        String orderNum = result(viewModel.saveOrderResult.getValue());
        viewModel.deleteOrder(orderNum);
        assertTrue("an open order can't be removed", viewModel.removeOrderResult.getValue() instanceof ErrorResource);

        // Accepted with 1 here, the order moves to status 2; the refused case below passes 2 and
        // ends at 5.
        viewModel.confirmOrder(orderNum, 1, 0);
        result(viewModel.orderConfirmResult.getValue());
        assertEquals(2, status(orderNum));
        viewModel.fetchOrderStatus(orderNum, false, 1);
        assertTrue(result(viewModel.orderStatus.getValue()));
        // the open orders waiting for payment, each with the server's time for its countdown
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SessionManager sessions = new SessionManager(RuntimeEnvironment.getApplication());
        sessions.saveUserSession(new UserSession("api-key", "token", "sign-key", "c1", "c2c@example.com"));
        try {
            // Each entry pairs an open order with a server time that must lie within a minute of
            // the test's own clock.
            List<Pair<C2COrder, Long>> open = new C2COrderPager(false, "2", sessions, repository, schedulers).createInitialRequest(false, 20).blockingFirst();
            assertEquals(orderNum, open.get(0).getFirst().getOrderNum());
            assertTrue(Math.abs(System.currentTimeMillis() - open.get(0).getSecond()) < 60_000);
        } finally {
            sessions.clear();
        }

        viewModel.cancelOrder(orderNum, 2, 0);
        assertTrue("only a new order is accepted or refused", viewModel.dealOrderResult.getValue() instanceof ErrorResource);

        // paid with a proof picture: the files go up first, then the payment names them
        UploadViewModel upload = new UploadViewModel(repository, schedulers);
        // blockingLast waits for the upload stream's final value, which PaymentAction passes on so
        // the payment names the uploaded files; the server stores the first as payment/0.jpg.
        new PaymentAction(upload, orderNum, "1", "buyer").invoke(upload.uploader.uploadFiles(proof(C2CUploadType.PAYMENT)).blockingLast());
        result(upload.pendingResult.getValue());
        assertEquals(3, status(orderNum));
        // find returns the server's stored object itself, so the later isAppeal checks on it see
        // each change without a new lookup.
        JsonObject order = C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum);
        assertEquals("payment/0.jpg", order.get("enclosure1").getAsString());
        AppealViewModel appeal = new AppealViewModel(repository, schedulers);
        new AppealOrderAction(appeal, orderNum, "2", "not released").invoke(appeal.dataTask.uploadFiles(proof(C2CUploadType.APPEAL)).blockingLast());
        result(appeal.resultSubject.getValue());
        assertTrue(order.get("isAppeal").getAsBoolean());
        // This one-argument cancelOrder clears the appeal, not the order.
        viewModel.cancelOrder(orderNum);
        result(viewModel.cancelAppealResult.getValue());
        assertFalse(order.get("isAppeal").getAsBoolean());

        // only the seller (the ad's merchant) confirms the money as received; the coin then moves
        io.bithumb.android.model.remote.body.C2CReceiveBody receive = new io.bithumb.android.model.remote.body.C2CReceiveBody(orderNum, "pwd");
        // The buyer's own receive is rejected, thrown as an ApiException carrying code 30017; the
        // merchant's succeeds with code 0.
        assertEquals("30017", org.junit.Assert.assertThrows(app.account.remote.ApiException.class, () -> repository.c2cService.receive(receive).blockingFirst()).getErrorCode());
        assertEquals("0", repository(server.signIn(merchant)).c2cService.receive(receive).blockingFirst().getCode());
        assertEquals(4, status(orderNum));
        // The 20 coins move on receipt: the merchant goes from 300 to 280, the buyer from 250 to
        // 270.
        assertEquals("280", merchant.balances.get("USDT"));
        assertEquals("270", buyer.balances.get("USDT"));
        // Once received, the order can be removed, and the server's order list is then empty.
        viewModel.deleteOrder(orderNum);
        result(viewModel.removeOrderResult.getValue());
        assertTrue(C2cEndpoints.array(server, "c2c.orders").size() == 0);
    }

    @Test
    public void aRefusedOrderEndsCancelled() {
        viewModel.submitAmount("ad-2", "15", null);
        String orderNum = result(viewModel.saveOrderResult.getValue());
        viewModel.confirmOrder(orderNum, 2, 0);
        result(viewModel.orderConfirmResult.getValue());
        assertEquals(5, status(orderNum));
        // the closed-orders list: the user's cancelled orders once signed in, nothing before
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SessionManager sessions = new SessionManager(RuntimeEnvironment.getApplication());
        C2COrderListPager closed = new C2COrderListPager(false, "5", sessions, repository, schedulers);
        // Without a saved session the closed-orders pager yields an empty list; once signed in,
        // the same pager lists the refused order.
        assertTrue(closed.createInitialRequest(false, 20).blockingFirst().isEmpty());
        sessions.saveUserSession(new UserSession("api-key", "token", "sign-key", "c1", "c2c@example.com"));
        try {
            assertEquals(orderNum, closed.createInitialRequest(false, 20).blockingFirst().get(0).getOrderNum());
        } finally {
            sessions.clear();
        }
        viewModel.fetchTimeConfig();
        // The server's order time settings give a payment time of 15.
        assertEquals(15, result(viewModel.orderTimeConfig.getValue()).getPaymentTime().intValue());
    }
}
