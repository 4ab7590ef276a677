package io.bithumb.android.user.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.agreement.KycInfoLoader;
import app.kyc.ui.Kyc2Step1GenderClickListener;
import app.server.KycEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.google.gson.JsonObject;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Level-2 KYC through its screens against the stand-in server: the settings screen shows the
 * levels and limits and opens the form; the form takes a paper from the camera through the photo
 * picker, enables submit once everything is in, and submits papers and information.
 */
@RunWith(RobolectricTestRunner.class)
public class KycScreensTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;
    /**
     * loadKyc(true) copies the server's edited KYC record into the session store, which the
     * screens read.
     */
    private KycInfoLoader kycLoader;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("kyc@example.com", "secret1");
        // the app's Koin (AppContext.startModules): repository, session store, loaders, view models, photo provider
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(SessionManager.class);
        // The token comes from server.signIn, so the server accepts the screens' requests.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        kycLoader = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(KycInfoLoader.class);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Stops at the first true check; after 100 rounds it returns without failing, so the
        // caller's next assertion reports the timeout.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theSettingsScreenShowsLevelsAndLimitsAndOpensTheForm() throws Exception {
        KycSettingActivity activity = Robolectric.buildActivity(KycSettingActivity.class).setup().get();
        // The withdrawal limit shown in the level-2 row, which the screen fills in once the KYC
        // state arrives.
        TextView limit = activity.findCachedViewById(R.id.row_kyc_lv2).findViewById(R.id.tv_withdrawal_amount_kyc_setting);
        // the level rows take their taps once the KYC state reached the screen
        waitFor(() -> "100BTC".equals(limit.getText().toString()) && activity.findCachedViewById(R.id.row_kyc_lv2).hasOnClickListeners());
        // Runs any task posted with the last state update before the assertions read the screen.
        ShadowLooper.idleMainLooper();
        assertEquals("100BTC", limit.getText().toString());
        // The video upload stays off for an untouched account;
        // aVerifiedLevelTwoUploadsTheVideoCheck turns it on by setting kyc2 to 3.
        assertFalse(activity.findCachedViewById(R.id.btn_upload_video).isEnabled());
        activity.findCachedViewById(R.id.row_kyc_lv2).performClick();
        assertEquals(Kyc2Step1Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormTakesAPhotoAndSubmits() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Kyc2Step1Activity activity = Robolectric.buildActivity(Kyc2Step1Activity.class).setup().get();
        Button submit = (Button) activity.findViewCached(R.id.btn_submit_kyc_lv2);
        // the front of the ID card from the camera: the row's dialog, "take a photo", the shot
        activity.findViewCached(R.id.row_upload_id_card_front).findViewById(R.id.btn_choose_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Answers the camera activity that the dialog's first item started with RESULT_OK and no
        // data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        // idCardFront is set only after the shot has been handled off the main thread, so the test
        // waits for a real file.
        waitFor(() -> activity.idCardFront != null && activity.idCardFront.isFile());
        assertTrue(activity.idCardFront.isFile());
        assertFalse(((KycChooseFileRow) activity.findViewCached(R.id.row_upload_id_card_front)).getErrorVisibility());

        // The other papers and fields are set through the screen's setters rather than its
        // pickers.
        activity.setIdCardOpposite(File.createTempFile("back", ".jpg"));
        activity.setIdCardHandheld(File.createTempFile("hand", ".jpg"));
        activity.setCountry(new CountryInfo("82", "KOR", "Korea"));
        activity.setBirthday(new Date(0));
        // Calls the gender listener as the dialog would, with no dialog and index 0, the first
        // option.
        new Kyc2Step1GenderClickListener(activity).onClick(null, 0);
        ((EditText) activity.findViewCached(R.id.et_first_name)).setText("Hong");
        // With the name given but the ID number empty, submit stays off.
        assertFalse(submit.isEnabled());
        ((EditText) activity.findViewCached(R.id.et_id_card)).setText("M 1234");
        // The button turns on through the screen's change handling, hence the wait rather than a
        // direct check.
        waitFor(submit::isEnabled);
        assertTrue(submit.isEnabled());

        submit.performClick();
        waitFor(activity::isFinishing);
        JsonObject sent = account.extra.getAsJsonObject("kyc2Info");
        assertEquals("Hong", sent.get("name").getAsString());
        // The typed "M 1234" is sent as "M1234", so the space is removed before sending.
        assertEquals("M1234", sent.get("papersId").getAsString());
        assertEquals("KOR", sent.get("nationality").getAsString());
        // The front page was the first upload the server received for this account, hence the 1 in
        // its path.
        assertEquals("kyc/" + account.counterId + "/front/1.jpg", sent.get("papersOne").getAsString());
        // kyc2 on the server record becomes 1 once the submit is accepted.
        assertEquals(1, KycEndpoints.kyc(account).get("kyc2").getAsInt());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRejectedLevelShowsWhyAndAPassportTakesTwoPapers() throws Exception {
        // Sets kyc2 to 2 with reason "3" on the server; the screen shows the kyc_reject_3 string
        // for it, as asserted below.
        KycEndpoints.review(account, "kyc2", 2, "3");
        kycLoader.loadKyc(true);
        // The rejection reaches the session store only after loadKyc's fetch returns.
        waitFor(() -> sessions.kycPrefs.getKycReject() != null);
        Kyc2Step1Activity activity = Robolectric.buildActivity(Kyc2Step1Activity.class).setup().get();
        assertTrue(activity.findViewCached(R.id.ll_flag_kyc_verification_failed).isShown());
        assertEquals(activity.getString(io.bithumb.android.usersession.R.string.kyc_reject_3),
                ((TextView) activity.findViewCached(R.id.tv_kyc_verification_failed)).getText().toString());

        activity.setPapersType(io.bithumb.android.model.PapersType.PASSPORT);
        // Choosing a passport hides the ID card upload block, so the two passport pages stand in
        // for it.
        assertFalse(activity.findViewCached(R.id.layout_kyc_lv2_upload_id_card).isShown());
        activity.setPassportFront(File.createTempFile("front", ".jpg"));
        activity.setPassportHandheld(File.createTempFile("hand", ".jpg"));
        activity.setCountry(new CountryInfo("82", "KOR", "Korea"));
        activity.setBirthday(new Date(0));
        // Index 1 picks the second gender option.
        new Kyc2Step1GenderClickListener(activity).onClick(null, 1);
        ((EditText) activity.findViewCached(R.id.et_first_name)).setText("Kim");
        ((EditText) activity.findViewCached(R.id.et_id_card)).setText("P99");
        waitFor(activity.findViewCached(R.id.btn_submit_kyc_lv2)::isEnabled);
        activity.findViewCached(R.id.btn_submit_kyc_lv2).performClick();
        waitFor(activity::isFinishing);
        JsonObject sent = account.extra.getAsJsonObject("kyc2Info");
        // The handheld page is the second upload, stored as papersTwo, and a passport sends no
        // third paper.
        assertEquals("kyc/" + account.counterId + "/handle/2.jpg", sent.get("papersTwo").getAsString());
        assertFalse(sent.has("papersThird"));
    }

    @Test
    public void aVerifiedLevelTwoUploadsTheVideoCheck() throws Exception {
        // kyc2 set to 3 with no reason turns on the settings screen's video upload once the state
        // loads.
        KycEndpoints.review(account, "kyc2", 3, null);
        KycSettingActivity settings = Robolectric.buildActivity(KycSettingActivity.class).setup().get();
        Button upload = (Button) settings.findCachedViewById(R.id.btn_upload_video);
        waitFor(upload::isEnabled);
        assertTrue(upload.isEnabled());
        upload.performClick();
        // Opens the video screen from the exact intent the settings screen started.
        KycUploadVideoActivity activity = Robolectric.buildActivity(KycUploadVideoActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertFalse(activity.findCachedViewById(R.id.btn_submit_upload_video).isEnabled());

        activity.findCachedViewById(R.id.layout_add_video1).performClick();
        File video = File.createTempFile("selfie", ".mp4");
        // Gives the file some content, so it is not empty when the screen copies it.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Answers the video picker with the file's Uri as the result data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(video)));
        Button submit = (Button) activity.findCachedViewById(R.id.btn_submit_upload_video);
        assertFalse(submit.isEnabled()); // the copy runs off the main thread, which is free meanwhile
        waitFor(submit::isEnabled);
        submit.performClick();
        // Waits for both at once: the video screen finishing, and the settings screen turning its
        // upload off after the new state reaches it.
        waitFor(() -> activity.isFinishing() && !upload.isEnabled());
        assertEquals("kyc/" + account.counterId + "/video/1.mp4", account.extra.getAsJsonObject("videoInfo").get("video1").getAsString());
        // kyc3 on the server record becomes 1 once the video is accepted.
        assertEquals(1, KycEndpoints.kyc(account).get("kyc3").getAsInt());
        assertTrue(activity.isFinishing());
        assertFalse(upload.isEnabled());
    }

    @Test
    public void aVerifiedCompanySeesItsResultAndTheVideoCheck() throws Exception {
        KycEndpoints.kyc(account).addProperty("kycType", 2);
        // enterpriseKyc set to 3 is the state under which the result screen shows its success
        // view.
        KycEndpoints.kyc(account).addProperty("enterpriseKyc", 3);
        kycLoader.loadKyc(true);
        // The session store holds kycEnterprise as an Integer, so it is compared with
        // Integer.valueOf(3).
        waitFor(() -> sessions.getKycInfo() != null && Integer.valueOf(3).equals(sessions.getKycInfo().kycEnterprise));
        KycCompanyResultActivity activity = Robolectric.buildActivity(KycCompanyResultActivity.class).setup().get();
        waitFor(activity.successView::isShown);
        assertTrue(activity.successView.isShown());
        // The rejection layout stays hidden while the success view is shown.
        assertFalse(activity.rejectedLayout.isShown());
        activity.uploadVideoButton.performClick();
        assertEquals(KycUploadVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
