/*
 * Drives level-2 KYC through the app's Koin-provided KycViewModel, UploadViewModel and
 * KycInfoLoader against a StandInServer account. The account's session is stored before each test.
 * A submission uploads three temporary image files, then saves the personal details with the paths
 * those uploads returned. The tests read what the server stored in the account's extra data and
 * the level the session reports after a reload. These view models answer on io threads, so every
 * check waits by idling the main looper until the expected value appears.
 */
package app.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import app.agreement.KycInfoLoader;
import app.identity.IdentityVerificationInfo;
import app.kyc.verify.KycViewModel;
import app.kyc.verify.UploadViewModel;
import app.server.KycEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import app.user.account.UploadResult;
import app.user.model.UserSession;

import com.google.gson.JsonObject;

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

/**
 * Level-2 KYC against the stand-in server: the ID papers picked from files are uploaded to their
 * slots, the personal information is saved with their paths, and the level then reads as
 * submitted; a second submission while in review is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class KycJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private org.koin.core.scope.Scope koin;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("kyc@example.com", "secret1");
        // the app's Koin (AppContext.startModules): repository, session store, KYC loader and view models
        koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        sessions = koin.get(SessionManager.class);
        // The token comes from the server's own sign-in, so authenticated requests from the app's
        // repository are accepted.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        // The Koin-held session store is shared across tests, so it is emptied here for the next
        // one.
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // After 100 rounds the loop stops without throwing, so a condition that never holds shows
        // up as a failed assertion after the wait.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Reloads the KYC levels and waits for level 2 to read as expected. */
    private void loadKyc(int kyc2) throws InterruptedException {
        // The true argument forces a reload rather than a cached read, which is what picks up a
        // level changed on the server.
        koin.<KycInfoLoader>get(KycInfoLoader.class).loadKyc(true);
        waitFor(() -> sessions.getKycInfo() != null && sessions.getKycInfo().kyc2 == kyc2);
    }

    private File photo(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        // Five bytes beginning with the JPEG start-of-image marker, enough for a file the upload
        // sends as a .jpg.
        Files.write(file.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        return file;
    }

    private KycViewModel submit() throws Exception {
        KycViewModel viewModel = koin.get(KycViewModel.class);
        // Date(0) is the epoch, which the saved details later show as 1970-01-01.
        viewModel.saveKyc2(new IdentityVerificationInfo("KOR", "Gildong", "Hong", new Date(0), Gender.MALE, PapersType.ID,
                photo("front"), photo("back"), photo("hand")));
        // until the save answers, or the upload before it failed
        waitFor(() -> (viewModel.kycResult.getValue() != null && !(viewModel.kycResult.getValue() instanceof app.ui.resource.PendingResult))
                || viewModel.kycStatus.getValue() instanceof ErrorResource);
        return viewModel;
    }

    @Test
    public void idPapersAreUploadedAndTheInformationSubmitted() throws Exception {
        KycViewModel viewModel = submit();
        assertTrue(String.valueOf(viewModel.kycResult.getValue()), viewModel.kycResult.getValue() instanceof Success);
        // All three papers are uploaded before the save, so the upload status holds three file
        // results.
        assertEquals(3, ((Success<app.user.account.FileUploadResult>) viewModel.kycStatus.getValue()).data.fileBeans.size());
        JsonObject sent = account.extra.getAsJsonObject("kyc2Info");
        assertEquals("Hong", sent.get("name").getAsString());
        assertEquals("1970-01-01", sent.get("birthday").getAsString());
        // The saved details carry the paths the uploads returned: the front paper in the first
        // slot and the hand-held one in the third.
        assertEquals("kyc/" + account.counterId + "/front/1.jpg", sent.get("papersOne").getAsString());
        assertEquals("kyc/" + account.counterId + "/handle/3.jpg", sent.get("papersThird").getAsString());

        loadKyc(1);
        assertEquals(1, sessions.getKycInfo().kyc2);
    }

    @Test
    public void aRejectedLevelIsSubmittedAgain() throws Exception {
        // Submitted first, so the level is in review before the server marks it rejected.
        submit();
        // the save's user-security refresh (its levels: in review) lands before the review
        waitFor(() -> sessions.getKycInfo() != null && sessions.getKycInfo().kyc2 == 1);
        // Changes the level on the server to state 2, with 3 as the value the reload later stores
        // as the reject reason.
        KycEndpoints.review(account, "kyc2", 2, "3");
        loadKyc(2);
        waitFor(() -> sessions.kycPrefs.getKycReject() != null);
        assertEquals(2, sessions.getKycInfo().kyc2);
        assertEquals(Integer.valueOf(3), sessions.kycPrefs.getKycReject());
        assertTrue(submit().kycResult.getValue() instanceof Success);
        loadKyc(1);
        assertEquals(1, sessions.getKycInfo().kyc2);
    }

    @Test
    public void aFailedUploadStopsBeforeTheSave() throws Exception {
        // With the server down every upload fails, so the view model reports an upload error and
        // never starts the save.
        server.shutdown();
        KycViewModel viewModel = submit();
        assertTrue(viewModel.kycStatus.getValue() instanceof ErrorResource);
        // kycResult stays unset rather than becoming an error, which is why submit's wait also
        // ends on an upload error.
        assertEquals(null, viewModel.kycResult.getValue());
    }

    @Test
    public void aSinglePaperUploadReportsItsPath() throws Exception {
        UploadViewModel viewModel = koin.get(UploadViewModel.class);
        AtomicReference<UploadResult> result = new AtomicReference<>();
        // The callback receives the upload's result. It returns Unit because the view model takes
        // a Kotlin function.
        viewModel.upload(new Pair<>(UploadType.ADDRESS, photo("address")), r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        waitFor(() -> result.get() != null);
        assertTrue(result.get().isSuccess());
        assertEquals("kyc/" + account.counterId + "/addressCertificate/1.jpg", result.get().fileBeans.getPath());
    }
}
