package io.bithumb.android.user.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.account.remote.PaymentFileApi;
import app.agreement.UserSecurityLoader;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.account.PaymentChannelPager;
import app.user.account.PaymentChannelViewModel;
import app.user.account.SecurityCodeViewModel;
import app.user.account.PaymentStatusViewModel;
import app.user.model.UserSession;
import app.verification.viewmodel.PhoneVerifyViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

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
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The payment methods screens against the stand-in server: the payments screen lists the three
 * payment types as the server reports them (once KYC level 2 is passed), and the Alipay screen
 * uploads its QR photo and adds the Alipay account; the channels screen sets the default channel
 * and deletes one.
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
        account.extra.addProperty("kyc2", 3);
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
                PaymentChannelPager.class, (Function2<?, ?, ?>) (s, p) -> new PaymentChannelPager(((Number) ((org.koin.core.parameter.DefinitionParameters) p).component1()).intValue(), repository, StandInKoin.schedulers()),
                SecurityCodeViewModel.class, (Function2<?, ?, ?>) (s, p) -> new SecurityCodeViewModel(repository, StandInKoin.schedulers()),
                PaymentStatusViewModel.class, (Function2<?, ?, ?>) (s, p) -> new PaymentStatusViewModel(repository, StandInKoin.schedulers()),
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
    public void thePaymentsScreenListsTheServersPaymentTypes() {
        account.extra.addProperty("paymentStatus2", 0);
        PaymentsActivity screen = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, screen.getListAdapter().getData().size());
        PaymentStatus alipay = screen.getListAdapter().getData().get(1);
        assertEquals(2, alipay.getType());
        assertEquals("the server's status of Alipay", 0, alipay.getOperationStatus());
        assertEquals(1, screen.getListAdapter().getData().get(2).getOperationStatus());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(screen.getString(R.string.title_alipay), String.valueOf(((SettingRowLayout) list.getChildAt(1)).getTitle()));
    }

    @Test
    public void addingAnAlipayAccountUploadsItsQrPhotoAndReachesTheServer() throws Exception {
        AddAlipayActivity screen = Robolectric.buildActivity(AddAlipayActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kim Payee", ((TextView) screen.findViewCached(R.id.et_actual_name)).getText().toString());

        ((TextView) screen.findViewCached(R.id.et_alipay_account)).setText("payee@alipay.example");
        ((TextView) screen.findViewCached(R.id.et_alipay_nickname)).setText("Kim");
        ((TextView) screen.findViewCached(R.id.et_phone_verify_code)).setText("123456");
        ((CheckBox) screen.findViewCached(R.id.cb_agreement)).setChecked(true);
        File qrCode = File.createTempFile("qrcode", ".jpg");
        Files.write(qrCode.toPath(), new byte[]{1, 2, 3});
        screen.updateQrCode(qrCode);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(screen.findViewCached(R.id.btn_binding_alipay).isEnabled());

        screen.findViewCached(R.id.btn_binding_alipay).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        JsonObject channel = account.extra.getAsJsonArray("paymentChannels").get(0).getAsJsonObject();
        assertEquals(2, channel.get("type").getAsInt());
        assertEquals("payee@alipay.example", channel.get("account").getAsString());
        assertEquals("Kim", channel.get("branchOrNickname").getAsString());
        assertEquals("the uploaded QR photo's path", "payment/2/0.jpg", channel.get("url").getAsString());
        assertTrue("the screen closes once the account is added", screen.isFinishing());
    }

    private static JsonObject alipay(String id, int status, String account) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", status);
        o.addProperty("type", 2);
        o.addProperty("account", account);
        o.addProperty("branchOrNickname", "Kim");
        return o;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChannelsScreenSetsTheDefaultAndDeletesAChannel() {
        JsonArray channels = new JsonArray();
        channels.add(alipay("P1", 1, "first@alipay.example"));
        channels.add(alipay("P2", 0, "second@alipay.example"));
        account.extra.add("paymentChannels", channels);
        PaymentChannelsActivity screen = Robolectric.buildActivity(PaymentChannelsActivity.class,
                new Intent().putExtra(PaymentChannelsActivity.EXTRA_TYPE, 2)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, screen.getChannelAdapter().getData().size());

        list.getChildAt(1).findViewById(R.id.btn_set_as_default).performClick();
        confirm();
        assertEquals(1, channels.get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, channels.get(0).getAsJsonObject().get("status").getAsInt());
        assertTrue(screen.getChannelAdapter().getData().get(1).isDefault());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performLongClick();
        confirm();
        assertEquals(1, channels.size());
        assertEquals("P2", channels.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, screen.getChannelAdapter().getData().size());
    }
}
