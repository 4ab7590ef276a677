package io.bithumb.android.user.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.account.remote.PaymentFileApi;
import app.agreement.UserSecurityLoader;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.account.PaymentChannelViewModel;
import app.user.model.UserSession;
import app.verification.viewmodel.PhoneVerifyViewModel;
import com.google.gson.JsonObject;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.user.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
        AccountRepository repository = StandInKoin.repository(server, token);
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        UserSecurityLoader security = new UserSecurityLoader(repository, sessions, StandInKoin.schedulers());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        PaymentFileApi files = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(PaymentFileApi.class);
        StandInKoin.load(repository,
                PhoneVerifyViewModel.class, (Function2<?, ?, ?>) (s, p) -> new PhoneVerifyViewModel(repository, StandInKoin.schedulers(), LoggedVCodeType.PAYMENT_PATTERN),
                PaymentChannelViewModel.class, (Function2<?, ?, ?>) (s, p) -> new PaymentChannelViewModel(repository, new FileUploadRepository(files), security, StandInKoin.schedulers()));
        security.loadUserSecurity(true);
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
        AtomicInteger refreshes = new AtomicInteger();
        Observer<kotlin.Unit> counter = unit -> refreshes.incrementAndGet();
        PaymentSignals.wechatPayRefresh.observeForever(counter);

        ((TextView) screen.findViewCached(R.id.et_wechat_account)).setText("lee-wechat");
        ((TextView) screen.findViewCached(R.id.et_wechat_nickname)).setText("Lee");
        ((TextView) screen.findViewCached(R.id.et_phone_verify_code)).setText("123456");
        ((CheckBox) screen.findViewCached(R.id.cb_agreement)).setChecked(true);
        File qrCode = File.createTempFile("qrcode", ".jpg");
        Files.write(qrCode.toPath(), new byte[]{1, 2, 3});
        screen.showQrCode(qrCode);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(screen.findViewCached(R.id.btn_binding_wechat_pay).isEnabled());

        screen.findViewCached(R.id.btn_binding_wechat_pay).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PaymentSignals.wechatPayRefresh.removeObserver(counter);
        JsonObject channel = account.extra.getAsJsonArray("paymentChannels").get(0).getAsJsonObject();
        assertEquals(3, channel.get("type").getAsInt());
        assertEquals("lee-wechat", channel.get("account").getAsString());
        assertEquals("the uploaded QR photo's path", "payment/3/0.jpg", channel.get("url").getAsString());
        assertEquals("the payments screens' signal fires once more", 2, refreshes.get());
        assertTrue(screen.isFinishing());
    }
}
