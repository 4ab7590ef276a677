/*
 * Two Robolectric tests run the payment-method screens against a StandInServer whose account has
 * holder details and both kyc levels set before sign-in. setUp stores the session through Koin's
 * SessionManager and blocks on the security fetch, so screens find the holder on creation. One
 * test seeds the server's paymentChannels and paymentStatus2, opens PaymentsActivity and checks
 * the three list entries and the rendered second row. The other fills AddAlipayActivity, hands it
 * a small temporary file as the QR photo and checks the channel the server stored after the upload
 * and the save.
 */
package io.bithumb.android.user.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agreement.UserSecurityLoader;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;



import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import kotlin.jvm.internal.Reflection;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/**
 * The payment methods screens against the stand-in server: the payments screen lists the three
 * payment types as the server reports them (once KYC level 2 is passed), and the Alipay screen
 * uploads its QR photo and adds the Alipay account.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsScreensTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("payee@example.com", "secret1");
        account.extra.addProperty("name", "Kim Payee");
        account.extra.addProperty("idNumber", "110101199001011234");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kycType", "person");
        account.extra.addProperty("kyc1", 3);
        // Both kyc values are set before sign-in, so the security info fetched in setUp already
        // carries them when the payments screen opens.
        account.extra.addProperty("kyc2", 3);
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): repository, schedulers, security loader, file uploads,
        // the payment view models and the channel pager
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        // Saved before the security fetch so that fetch runs as this account.
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        ((UserSecurityLoader) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null))
                .fetchUserSecurity().blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms looper time; a condition that never holds just ends the loop
        // and the following assertions fail instead.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void thePaymentsScreenListsTheServersPaymentTypes() throws Exception {
        JsonArray channels = new JsonArray();
        // One channel of type 2 with status 1, built by the alipay helper.
        channels.add(alipay("P1", 1, "first@alipay.example"));
        account.extra.add("paymentChannels", channels);
        // With paymentStatus2 at 0, the type-2 entry is expected to report isOpen() false.
        account.extra.addProperty("paymentStatus2", 0);
        PaymentsActivity screen = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        // The list is filled from a server answer on an io thread, so the test waits for all three
        // entries.
        waitFor(() -> screen.getListAdapter().getData().size() == 3);

        assertEquals(3, screen.getListAdapter().getData().size());
        // Index 1 holds the type-2 entry.
        PaymentStatus alipay = screen.getListAdapter().getData().get(1);
        assertEquals(2, alipay.getType());
        assertEquals("Alipay is switched off", false, alipay.isOpen());
        // operationStatus 1 follows from the type-2 channel seeded above.
        assertEquals("an Alipay account is bound, so it may be switched", 1, alipay.getOperationStatus());
        // No channel of this entry's type was seeded, so its operationStatus is 0.
        assertEquals("no WeChat Pay account", 0, screen.getListAdapter().getData().get(2).getOperationStatus());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A RecyclerView creates its child rows only after measure and layout; a 1080 by 1920 box
        // gives the rows room to bind.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Child 1 is the second visible row, matching data index 1 because the list has not been
        // scrolled.
        assertEquals(screen.getString(R.string.title_alipay), String.valueOf(((SettingRowLayout) list.getChildAt(1)).getTitle()));
    }

    @Test
    public void addingAnAlipayAccountUploadsItsQrPhotoAndReachesTheServer() throws Exception {
        AddAlipayActivity screen = Robolectric.buildActivity(AddAlipayActivity.class).setup().get();
        // Runs the work posted while the activity was set up, including the holder prefill.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kim Payee", ((TextView) screen.findViewCached(R.id.et_actual_name)).getText().toString());

        ((TextView) screen.findViewCached(R.id.et_alipay_account)).setText("payee@alipay.example");
        ((TextView) screen.findViewCached(R.id.et_alipay_nickname)).setText("Kim");
        ((TextView) screen.findViewCached(R.id.et_phone_verify_code)).setText("123456");
        ((CheckBox) screen.findViewCached(R.id.cb_agreement)).setChecked(true);
        // Three bytes are enough: the screen needs an existing file to upload, not a real image.
        File qrCode = File.createTempFile("qrcode", ".jpg");
        Files.write(qrCode.toPath(), new byte[]{1, 2, 3});
        screen.updateQrCode(qrCode);
        // 400 ms of looper time lets the form re-check its fields before the button's state is
        // asserted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(screen.findViewCached(R.id.btn_binding_alipay).isEnabled());

        screen.findViewCached(R.id.btn_binding_alipay).performClick();
        // The upload and the save both answer on io threads, so the test polls until the screen
        // finishes.
        waitFor(screen::isFinishing);
        JsonObject channel = account.extra.getAsJsonArray("paymentChannels").get(0).getAsJsonObject();
        assertEquals(2, channel.get("type").getAsInt());
        assertEquals("payee@alipay.example", channel.get("account").getAsString());
        assertEquals("Kim", channel.get("branchOrNickname").getAsString());
        // The url is the path the server's upload returned, carried into the saved channel.
        assertEquals("the uploaded QR photo's path", "payment/2/0.jpg", channel.get("url").getAsString());
        assertTrue("the screen closes once the account is added", screen.isFinishing());
    }

    /**
     * Builds a channel in the shape the server stores, with type fixed at 2 and nickname fixed at
     * "Kim".
     */
    private static JsonObject alipay(String id, int status, String account) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", status);
        o.addProperty("type", 2);
        o.addProperty("account", account);
        o.addProperty("branchOrNickname", "Kim");
        return o;
    }

}
