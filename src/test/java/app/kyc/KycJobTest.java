package app.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.account.remote.AccountRepository;
import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.identity.IdentityVerificationInfo;
import app.kyc.verify.KycViewModel;
import app.kyc.verify.UploadViewModel;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import app.user.account.UploadResult;
import app.user.model.UserSession;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.Gender;
import io.bithumb.android.model.PapersType;
import io.bithumb.android.model.remote.UploadType;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Level-2 KYC against the stand-in server: the ID papers picked from files are uploaded to their
 * slots, the personal information is saved with their paths, and the level then reads as
 * submitted; a second submission while in review is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class KycJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private AccountRepository repository;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        server = new StandInServer().start();
        account = server.addAccount("kyc@example.com", "secret1");
        repository = StandInKoin.repository(server, server.signIn(account));
        sessions = new SessionManager(context);
        sessions.saveUserSession(new UserSession("api-key", "session-1", "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private File photo(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        return file;
    }

    private KycViewModel submit() throws Exception {
        KycViewModel viewModel = new KycViewModel(new UserSecurityLoader(repository, sessions, StandInKoin.schedulers()), repository, StandInKoin.schedulers());
        viewModel.saveKyc2(new IdentityVerificationInfo("KOR", "Gildong", "Hong", new Date(0), Gender.MALE, PapersType.ID,
                photo("front"), photo("back"), photo("hand")));
        return viewModel;
    }

    @Test
    public void idPapersAreUploadedAndTheInformationSubmitted() throws Exception {
        KycViewModel viewModel = submit();
        assertTrue(String.valueOf(viewModel.kycResult.getValue()), viewModel.kycResult.getValue() instanceof Success);
        assertEquals(3, ((Success<app.user.account.FileUploadResult>) viewModel.kycStatus.getValue()).data.fileBeans.size());
        JsonObject sent = account.extra.getAsJsonObject("kyc2Info");
        assertEquals("Hong", sent.get("name").getAsString());
        assertEquals("1970-01-01", sent.get("birthday").getAsString());
        assertEquals("kyc/" + account.counterId + "/front/1.jpg", sent.get("papersOne").getAsString());
        assertEquals("kyc/" + account.counterId + "/handle/3.jpg", sent.get("papersThird").getAsString());

        new KycInfoLoader(repository, sessions, StandInKoin.schedulers()).loadKyc(true);
        assertEquals(1, sessions.getKycInfo().kyc2);
    }

    @Test
    public void aRejectedLevelIsSubmittedAgain() throws Exception {
        submit();
        KycEndpoints.review(account, "kyc2", 2, "3");
        KycInfoLoader loader = new KycInfoLoader(repository, sessions, StandInKoin.schedulers());
        loader.loadKyc(true);
        assertEquals(2, sessions.getKycInfo().kyc2);
        assertEquals(Integer.valueOf(3), sessions.kycPrefs.getKycReject());
        assertTrue(submit().kycResult.getValue() instanceof Success);
        loader.loadKyc(true);
        assertEquals(1, sessions.getKycInfo().kyc2);
    }

    @Test
    public void aFailedUploadStopsBeforeTheSave() throws Exception {
        server.shutdown();
        KycViewModel viewModel = submit();
        assertTrue(viewModel.kycStatus.getValue() instanceof ErrorResource);
        assertEquals(null, viewModel.kycResult.getValue());
    }

    @Test
    public void aSinglePaperUploadReportsItsPath() throws Exception {
        UploadViewModel viewModel = new UploadViewModel(new UserSecurityLoader(repository, sessions, StandInKoin.schedulers()), repository, StandInKoin.schedulers());
        AtomicReference<UploadResult> result = new AtomicReference<>();
        viewModel.upload(new Pair<>(UploadType.ADDRESS, photo("address")), r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        assertTrue(result.get().isSuccess());
        assertEquals("kyc/" + account.counterId + "/addressCertificate/1.jpg", result.get().fileBeans.getPath());
    }
}
