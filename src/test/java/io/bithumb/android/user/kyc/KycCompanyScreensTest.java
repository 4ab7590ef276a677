package io.bithumb.android.user.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.kline2.KycCompanyRequestHolder;
import app.kyc.verify.UploadViewModel;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.account.FileUploadRepository;
import app.user.model.UserSession;
import app.web.navigation.file.FileManager;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The company KYC's last step against the stand-in server: with the earlier steps' answers in the
 * shared request, the shareholder list is taken through the row's dialog and uploaded, and the
 * submit sends the company's information and papers (saveEnterpriseKycInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class KycCompanyScreensTest {
    private StandInServer server;
    private StandInServer.Account account;
    private AccountRepository repository;
    private final KycCompanyRequestHolder holder = new KycCompanyRequestHolder(StandInKoin.schedulers());
    private final List<Context> myPageStarts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        forgetFileProviderRoots();
        server = new StandInServer().start();
        account = server.addAccount("company@example.com", "secret1");
        repository = StandInKoin.repository(server, server.signIn(account));
        SessionManager sessions = new SessionManager(context);
        sessions.saveUserSession(new UserSession("api-key", "session-1", "sign-key", account.counterId, account.email));
        UserSecurityLoader security = new UserSecurityLoader(repository, sessions, StandInKoin.schedulers());
        FileManager myPage = myPageStarts::add;
        StandInKoin.load(repository,
                KycCompanyRequestHolder.class, (Function2<Object, Object, Object>) (s, p) -> holder,
                FileManager.class, (Function2<Object, Object, Object>) (s, p) -> myPage,
                UploadViewModel.class, (Function2<Object, Object, Object>) (s, p) -> new UploadViewModel(security, repository, StandInKoin.schedulers()));
        GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            org.koin.core.definition.BeanDefinition<String> bean = new org.koin.core.definition.BeanDefinition<>(
                    org.koin.core.qualifier.QualifierKt.named("PHOTO_PROVIDER_AUTHORITIES"), null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
            bean.setDefinition((s, p) -> "global.exchange.android.photo.provider");
            bean.setKind(org.koin.core.definition.Kind.Single);
            bean.setOptions(new org.koin.core.definition.Options(false, true));
            module.getDefinitions$koin_core().add(bean);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        forgetFileProviderRoots();
    }

    /** FileProvider keeps each authority's roots across tests, but every test has its own files dir. */
    private static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** What the basic-info, contact and operation steps leave in the shared request. */
    private void fillEarlierSteps() throws Exception {
        KycCompanyReq req = holder.request;
        req.setEnterpriseName("Acme Ltd");
        req.setNumber("110-81-12345");
        req.setFoundDate("946684800000");
        req.setRegistAddress(new CountryInfo("82", "KOR", "Korea"));
        req.setIncome("trading");
        req.setNationality(new CountryInfo("82", "KOR", "Korea"));
        req.setPapersType("PASSPORT");
        req.setPapersId("P123");
        req.setName("Hong");
        req.setGender("1");
        req.setBirthday("0");
        FileUploadRepository uploads = new FileUploadRepository(repository);
        for (UploadType type : new UploadType[]{UploadType.LICENSE, UploadType.CERTIFICATE, UploadType.ADDRESS, UploadType.FRONT, UploadType.OPPOSITE}) {
            File paper = File.createTempFile(type.getValue(), ".jpg");
            String key = type == UploadType.FRONT ? "papersOne" : type == UploadType.OPPOSITE ? "papersTwo" : type.getValue();
            req.getFilePathMap().put(key, uploads.upload(new Pair<>(type, paper)).blockingFirst());
        }
    }

    @Test
    public void theLastStepUploadsTheShareholderListAndSubmitsTheCompany() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fillEarlierSteps();
        KycCompanyStockInfoAct activity = Robolectric.buildActivity(KycCompanyStockInfoAct.class).setup().get();
        assertFalse(activity.findCachedView(R.id.kycCompanyStockSubmitBtn).isEnabled());

        // the shareholder list from the camera: the row's dialog, "take a photo", the shot
        activity.findCachedView(R.id.kycCompanyStockNumberListAdd).findViewById(R.id.btn_choose_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        idle();
        assertTrue(activity.findCachedView(R.id.kycCompanyStockSubmitBtn).isEnabled());

        activity.findCachedView(R.id.kycCompanyStockSubmitBtn).performClick();
        idle();
        JsonObject sent = account.extra.getAsJsonObject("enterpriseKycInfo");
        assertEquals("Acme Ltd", sent.get("enterpriseName").getAsString());
        assertEquals("KOR", sent.get("registAddress").getAsString());
        assertEquals("P123", sent.get("papersId").getAsString());
        assertEquals("kyc/" + account.counterId + "/list/6.jpg", sent.get("list").getAsString());
        assertEquals(1, KycEndpoints.kyc(account).get("enterpriseKyc").getAsInt());
        assertTrue(activity.isFinishing());
        assertEquals(1, myPageStarts.size());
    }

    @Test
    public void aRefusedListUploadShowsWhyAndKeepsSubmitOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountRepository expired = StandInKoin.repository(server, "expired-token");
        StandInKoin.load(expired, UploadViewModel.class, (Function2<Object, Object, Object>) (s, p) ->
                new UploadViewModel(new UserSecurityLoader(expired, new SessionManager(RuntimeEnvironment.getApplication()), StandInKoin.schedulers()), expired, StandInKoin.schedulers()));
        KycCompanyStockInfoAct activity = Robolectric.buildActivity(KycCompanyStockInfoAct.class).setup().get();
        KycChooseFileRow row = (KycChooseFileRow) activity.findCachedView(R.id.kycCompanyStockNumberListAdd);
        row.findViewById(R.id.btn_choose_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        idle();
        assertTrue(row.getErrorVisibility());
        assertFalse(activity.findCachedView(R.id.kycCompanyStockSubmitBtn).isEnabled());
        assertFalse(holder.request.getFilePathMap().containsKey("list"));
    }
}
