package app.c2c.asksdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.remote.C2CRepository;
import app.account.remote.C2cApi;
import app.c2c.order.C2cOrderViewModel;
import app.server.C2cEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.ui.resource.Success;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.model.remote.body.C2CPaymentBody;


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

/** The seller confirms a paid order as received in its dialog, with the fund password; the order completes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmReceivedDialogTest {
    private StandInServer server;
    private C2CRepository repository;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account seller = server.addAccount("seller@example.com", "secret1");
        seller.balances.put("USDT", "50");
        String token = server.signIn(seller);
        // a buy ad: the user sells to it
        C2cEndpoints.addAd(server, "ad-1", "USDT", 1, "7.10", "100", "5000", "300");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        repository = new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
        // the dialog takes the app's C2cOrderViewModel (AppContext.startModules); the order is set up
        // beforehand through the test's own synchronous repository
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        // The saved session holds the same token the test's own client sends, so both sides use
        // the one seller account.
        sessions.saveUserSession(new app.user.model.UserSession("api-key", token, "sign-key", seller.counterId, seller.email));
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the session before shutdown keeps it from carrying into another test through
        // the shared Koin SessionManager.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round idles 50 ms of main-looper time and sleeps 20 ms of real time; after 100
        // rounds it gives up silently and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void aPaidOrderIsConfirmedReceived() throws Exception {
        C2cOrderViewModel orders = new C2cOrderViewModel(repository, StandInKoin.schedulers());
        // The 20-coin order on ad-1 is placed through the test's own repository before the dialog
        // opens, and its result is read at once without pumping any looper.
        orders.submitAmount("ad-1", "20", null);
        String orderNum = ((Success<String>) orders.saveOrderResult.getValue()).result;
        orders.confirmOrder(orderNum, 1, 0);
        // The payment goes straight through the repository and blockingFirst waits for the answer,
        // leaving a paid order for the dialog to confirm.
        repository.payment(new C2CPaymentBody(orderNum, "1", "buyer", null, null, null)).blockingFirst();

        FragmentActivity host = Robolectric.buildActivity(PhotoViewActivity.class).setup().get();
        ConfirmReceivedDialog dialog = new ConfirmReceivedDialog();
        Bundle args = new Bundle();
        args.putString("orderNum", orderNum);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "confirm");
        // Idling the main looper lets the dialog's commit and view creation run before its views
        // are looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ((TextView) dialog.findViewCached(R.id.et_password)).setText("8888");
        ((android.widget.CheckBox) dialog.findViewCached(R.id.cb_confirm)).setChecked(true);
        dialog.findViewCached(R.id.btn_confirm_received).performClick();
        // The wait ends once the fragment manager no longer finds the dialog by its tag.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("confirm") == null);

        // The status comes from the server's stored order, found by its number, not from the
        // dialog; the test expects 4 there.
        assertEquals(4, C2cEndpoints.find(server, "c2c.orders", "orderNum", orderNum).get("status").getAsInt());
        assertNull("the dialog closes", host.getSupportFragmentManager().findFragmentByTag("confirm"));
    }
}
