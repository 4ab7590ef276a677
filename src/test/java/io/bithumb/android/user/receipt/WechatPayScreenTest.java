/*
 * A single Robolectric test adds a WeChat Pay account through AddWechatPayActivity against a
 * StandInServer. setUp signs in an account with holder details, stores the session through Koin's
 * SessionManager and blocks on the security fetch, so the screen shows the holder when created.
 * The test counts deliveries on PaymentSignals.wechatPayRefresh while it fills the form, passes a
 * temporary file as the QR photo and clicks bind. It then checks the channel the server saved, the
 * uploaded path and the number of refresh deliveries.
 */
package io.bithumb.android.user.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import app.agreement.UserSecurityLoader;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;
import com.google.gson.JsonObject;
import io.bithumb.android.user.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The WeChat Pay screen: the holder from the security info, the QR photo upload, the added account and the payments refresh signal. */
@RunWith(RobolectricTestRunner.class)
public class WechatPayScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("wechat@example.com", "secret1");
        account.extra.addProperty("name", "Lee Payee");
        account.extra.addProperty("idNumber", "110101199001011234");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kycType", "person");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): repository, schedulers, security loader, file uploads,
        // the phone-code and payment-channel view models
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

    @Test
    public void addingAWechatPayAccountUploadsItsQrPhotoAndRefreshesThePayments() throws Exception {
        AddWechatPayActivity screen = Robolectric.buildActivity(AddWechatPayActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lee Payee", ((TextView) screen.findViewCached(R.id.et_actual_name)).getText().toString());
        // An AtomicInteger gives the lambda a counter it can change, since captured locals must be
        // effectively final.
        AtomicInteger refreshes = new AtomicInteger();
        Observer<kotlin.Unit> counter = unit -> refreshes.incrementAndGet();
        // observeForever needs no lifecycle owner. Because wechatPayRefresh is reached statically,
        // it outlives this test, which is why the observer is removed again below.
        PaymentSignals.wechatPayRefresh.observeForever(counter);

        ((TextView) screen.findViewCached(R.id.et_wechat_account)).setText("lee-wechat");
        ((TextView) screen.findViewCached(R.id.et_wechat_nickname)).setText("Lee");
        ((TextView) screen.findViewCached(R.id.et_phone_verify_code)).setText("123456");
        ((CheckBox) screen.findViewCached(R.id.cb_agreement)).setChecked(true);
        File qrCode = File.createTempFile("qrcode", ".jpg");
        Files.write(qrCode.toPath(), new byte[]{1, 2, 3});
        // Hands the file to the screen as the QR photo, the same way the Alipay test uses
        // updateQrCode.
        screen.showQrCode(qrCode);
        // 400 ms of looper time lets the form re-check its fields before the button's state is
        // asserted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(screen.findViewCached(R.id.btn_binding_wechat_pay).isEnabled());

        screen.findViewCached(R.id.btn_binding_wechat_pay).performClick();
        // advances the main looper in 50 ms steps (up to 5 s): the upload and the save answer on the app's io threads
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Removed before the assertions so the static signal holds no observer from this test into
        // later ones.
        PaymentSignals.wechatPayRefresh.removeObserver(counter);
        JsonObject channel = account.extra.getAsJsonArray("paymentChannels").get(0).getAsJsonObject();
        // Type 3 for this screen, where the Alipay screen stores type 2.
        assertEquals(3, channel.get("type").getAsInt());
        assertEquals("lee-wechat", channel.get("account").getAsString());
        assertEquals("the uploaded QR photo's path", "payment/3/0.jpg", channel.get("url").getAsString());
        // A LiveData observer added after a value was set receives that value at once, so 2 counts
        // that delivery plus the one for this save.
        assertEquals("the payments screens' signal fires once more", 2, refreshes.get());
        assertTrue(screen.isFinishing());
    }
}
