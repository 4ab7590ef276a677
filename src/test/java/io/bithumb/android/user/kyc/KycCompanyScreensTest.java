package io.bithumb.android.user.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.AccountRepository;
import app.agreement.KycInfoLoader;
import app.kline2.KycCompanyRequestHolder;
import app.server.KycEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.account.FileUploadRepository;
import app.user.model.UserSession;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The company KYC against the stand-in server: from the result screen's "apply again" (under the
 * rejection's reason; "apply" for a company that never applied) through the basic, contact and
 * operation forms (their papers uploaded) to the last step, whose submit sends the company's
 * information, papers and managers (saveEnterpriseKycInfo); each form's required fields; the last
 * step's list upload; the managers' dialog and list rules.
 */
@RunWith(RobolectricTestRunner.class)
public class KycCompanyScreensTest {
    /**
     * Started in setUp and shut down in tearDown, so no account, upload or KYC record carries over
     * from one test to the next.
     */
    private StandInServer server;
    /**
     * The signed-in account; its counterId forms the prefix of every uploaded paper's path, for
     * example "kyc/<counterId>/front/1.jpg".
     */
    private StandInServer.Account account;
    /**
     * Used to build a FileUploadRepository, so papers uploaded directly by the tests go through
     * the app's own upload call to the server.
     */
    private AccountRepository repository;
    private SessionManager sessions;
    /**
     * loadKyc(true) fetches the account's KYC record from the server into the session store, which
     * the result screens then read.
     */
    private KycInfoLoader kycLoader;
    /**
     * The holder every company screen shares: what one step leaves in holder.request is what the
     * next step and the final submit see, which lets tests set fields here in place of earlier
     * screens.
     */
    private KycCompanyRequestHolder holder;

    @Before
    public void setUp() throws Exception {
        // Runs before the server starts, so no root cached by an earlier test under another files
        // dir is resolved again in this one.
        forgetFileProviderRoots();
        server = new StandInServer().start();
        account = server.addAccount("company@example.com", "secret1");
        // the app's Koin (AppContext.startModules): repository, session store, loaders, the shared
        // request, upload view model, photo provider and the my-page route
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        repository = koin.get(AccountRepository.class);
        sessions = koin.get(SessionManager.class);
        // The token comes from server.signIn, so the server accepts it;
        // aRefusedListUploadShowsWhyAndKeepsSubmitOff replaces this session with one whose token
        // was not issued by signIn.
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        // Taken from the same root scope as the holder, so the loader and the screens share one
        // session store.
        kycLoader = koin.get(KycInfoLoader.class);
        holder = koin.get(KycCompanyRequestHolder.class);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
        forgetFileProviderRoots();
    }

    /** FileProvider keeps each authority's roots across tests, but every test has its own files dir. */
    private static void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws if the field is absent, which fails setUp or tearDown rather
        // than leaving stale roots in place.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits.holds is checked before every round, so the loop stops at the first true result;
        // after 100 rounds it returns without failing, which leaves the caller's following
        // assertion to report the timeout.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // The real sleep gives the io threads time to post their results; idling alone only
            // moves the looper's clock.
            Thread.sleep(20);
        }
    }

    private static void idle() {
        // Runs the main looper's due tasks and any that fall due within 500 ms of looper time,
        // such as a RecyclerView layout or a dialog's dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** What the basic-info, contact and operation steps leave in the shared request. */
    private void fillEarlierSteps() throws Exception {
        // The same object the screens read, so setting fields here stands in for typing them on
        // the basic-info, contact and operation screens.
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
        // Uploads through the app's own path, so the stored values are the server-issued paths
        // that the submit sends.
        FileUploadRepository uploads = new FileUploadRepository(repository);
        for (UploadType type : new UploadType[]{UploadType.LICENSE, UploadType.CERTIFICATE, UploadType.ADDRESS, UploadType.FRONT, UploadType.OPPOSITE}) {
            File paper = File.createTempFile(type.getValue(), ".jpg");
            // The passport's two pages are stored under the keys the submit sends as papersOne and
            // papersTwo; LICENSE, CERTIFICATE and ADDRESS use their own type value as the key.
            String key = type == UploadType.FRONT ? "papersOne" : type == UploadType.OPPOSITE ? "papersTwo" : type.getValue();
            // blockingFirst waits for each upload, so the map is complete before any screen opens;
            // this is why the operation screen below starts with its next step already on.
            req.getFilePathMap().put(key, uploads.upload(new Pair<>(type, paper)).blockingFirst());
        }
    }

    /** A row's "choose" button, the dialog's first item (the camera), the shot; then the compression and the upload. */
    private void photoFromCamera(Activity activity, int rowId) throws InterruptedException {
        // The size before the tap lets the wait detect the new upload; an upload that fails never
        // grows the map, and waitFor then gives up after its 100 rounds.
        int uploaded = holder.request.getFilePathMap().size();
        activity.findViewById(rowId).findViewById(R.id.btn_choose_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Answers whatever activity the dialog's first item started with RESULT_OK and no data
        // intent, without launching it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> holder.request.getFilePathMap().size() > uploaded);
    }

    /** A select field's date picker (opened from its text), set to the given day and confirmed. */
    private static void pickDate(Activity activity, int fieldId, int year, int month, int day) {
        activity.findViewById(fieldId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in DatePickerDialog: (2000, 0, 1) is the first of January
        // 2000, which the screen shows as "2000-01-01".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's work run before the caller reads the field or the next-step
        // button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A select field's country picker (the country screen, opened from its text), answered with Korea. */
    private static void pickKorea(Activity activity, int fieldId) {
        activity.findViewById(fieldId).performClick();
        // Takes the country screen's intent off the started queue; the reply's "country" extra
        // carries the CountryInfo back to the screen.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("country", new CountryInfo("82", "KOR", "Korea")));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The last step's "add number" (one tap in 500 ms counts), its dialog filled and confirmed. */
    private static void addManager(KycCompanyStockInfoAct last, String name, String number) {
        // Moves the looper clock past the previous tap's 500 ms window; without this, the second
        // addManager's tap would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        last.findCachedView(R.id.kycCompanyStockNumberAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numbersAddFirstName)).setText(name);
        ((EditText) dialog.findViewById(R.id.numbersAddCardID)).setText(number);
        dialog.findViewById(R.id.numbersAddSure).performClick();
        // Lets the list lay out the new row before managerRow looks it up.
        idle();
    }

    /** The managers' row at a position, once the list is laid out. */
    private static View managerRow(KycCompanyStockInfoAct last, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the idle above is needed to avoid a NullPointerException.
        return ((RecyclerView) last.findCachedView(R.id.kycCompanyStockNumberList)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T next(Activity from, int buttonId, Class<T> type) {
        View button = from.findViewById(buttonId);
        // Checking the button first makes a test fail at the step whose form was incomplete,
        // instead of at a missing started intent.
        assertTrue(button.isEnabled());
        button.performClick();
        // Null when the click started nothing, in which case the getComponent call below throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Builds the next screen from the exact intent the previous one started, so its extras
        // carry over; the field values travel in the shared request.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void aRejectedCompanyAppliesAgainThroughEveryStep() throws Exception {
        // Grants up front the camera and storage permissions that the photo steps below rely on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Edits the server's KYC record for the account directly; nothing reaches the session
        // store until loadKyc runs.
        KycEndpoints.kyc(account).addProperty("kycType", 2);
        KycEndpoints.kyc(account).addProperty("enterpriseKyc", 2);
        JsonObject reason = new JsonObject();
        reason.addProperty("enterpriseRejectMsg", "The business licence is unreadable");
        KycEndpoints.kyc(account).add("kycRejectMsg", reason);
        // true forces a fresh fetch, so the edited record is what the session store receives.
        kycLoader.loadKyc(true);
        // the company's reason is stored after its state
        waitFor(() -> sessions.kycPrefs.store.getString("KycCompanyRejectMessage", null) != null);
        KycCompanyResultActivity result = Robolectric.buildActivity(KycCompanyResultActivity.class).setup().get();
        // The reapply button is shown only once the loaded state has reached the screen, so the
        // test waits for it.
        waitFor(result.reapplyCompanyButton::isShown);
        assertTrue(result.reapplyCompanyButton.isShown());
        assertEquals("The business licence is unreadable", result.rejectedContentView.getText().toString());
        result.reapplyCompanyButton.performClick();
        Intent started = shadowOf(result).getNextStartedActivity();
        assertEquals(KycCompanyBasicInfo.class.getName(), started.getComponent().getClassName());

        // basic information: name, registration number, founding date, registered country
        ActivityController<KycCompanyBasicInfo> basicScreen = Robolectric.buildActivity(KycCompanyBasicInfo.class, started).setup();
        // Keeps the controller so that recreate() can rebuild the same screen further down.
        KycCompanyBasicInfo basic = basicScreen.get();
        type(basic, R.id.kycCompanyBasicInfoNameContent, "Acme Ltd");
        type(basic, R.id.kycCompanyBasicInfoSignCodeContent, "110-81-12345");
        pickDate(basic, R.id.kycCompanySignDayContent, 2000, 0, 1);
        pickKorea(basic, R.id.kycCompanyBasicInfoCountryContent);
        assertTrue(basic.findViewById(R.id.kycCompanyBasicInfoNextStepBtn).isEnabled());
        // re-created (a rotation): the picked founding date stays, shown and sent below, and so does the way forward
        basic = basicScreen.recreate().get();
        // The date typed in before the re-creation is still shown, so the recreated screen
        // restores the picked date.
        assertEquals("2000-01-01", ((TextView) basic.findViewById(R.id.kycCompanySignDayContent)).getText().toString());
        assertTrue(basic.findViewById(R.id.kycCompanyBasicInfoNextStepBtn).isEnabled());

        // the contact person: country, number, name, birthday; the passport's two pages from the camera
        KycCompanyContractInfo contact = next(basic, R.id.kycCompanyBasicInfoNextStepBtn, KycCompanyContractInfo.class);
        pickKorea(contact, R.id.kycCompanyCountryContent);
        type(contact, R.id.kycCompanyIdcardContent, "P123");
        type(contact, R.id.kycCompanyContractNameContent, "Hong");
        pickDate(contact, R.id.kycCompanyContractBirthdayContent, 1980, 4, 6);
        // Every field is filled, but with no passport page uploaded the step stays off; next()
        // below asserts that it is on once both photos are in.
        assertFalse(contact.findViewById(R.id.kycCompanyNextStepBtn).isEnabled());
        // The server numbers uploads in arrival order for the account (front 1, back 2 and so on
        // up to list 6, as asserted below), so reordering these photo calls changes the expected
        // paths.
        photoFromCamera(contact, R.id.row_upload_passport_front);
        photoFromCamera(contact, R.id.row_upload_passport_handheld);

        // operation: the source of funds; licence, certificate and address proof from the camera
        KycCompanyOperateInfoAct operation = next(contact, R.id.kycCompanyNextStepBtn, KycCompanyOperateInfoAct.class);
        type(operation, R.id.kycCompanyOperateMoneyfrom, "trading");
        photoFromCamera(operation, R.id.rowUploadBusinessLicense);
        photoFromCamera(operation, R.id.rowUploadEstablish);
        photoFromCamera(operation, R.id.rowUploadAddress);

        // the last step: the shareholder list, then submit
        KycCompanyStockInfoAct last = next(operation, R.id.kycCompanyNextStepBtn, KycCompanyStockInfoAct.class);
        // This row is a KycChooseFileRow like the papers' rows, so the same camera flow uploads
        // the shareholder list.
        photoFromCamera(last, R.id.kycCompanyStockNumberListAdd);

        // the managers: two added, the first's number edited, the second removed
        addManager(last, "Kim", "M-1");
        addManager(last, "Lee", "M-2");
        // The edit dialog opens filled with row 0's values, which the next assertion checks.
        managerRow(last, 0).findViewById(R.id.itemNumberEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Kim", ((EditText) edit.findViewById(R.id.numbersAddFirstName)).getText().toString());
        ((EditText) edit.findViewById(R.id.numbersAddCardID)).setText("M-9");
        edit.findViewById(R.id.numbersAddSure).performClick();
        // Row 1 holds Lee, so after this only Kim remains, now carrying the edited number.
        managerRow(last, 1).findViewById(R.id.itemNumberDelete).performClick();
        assertEquals(1, ((RecyclerView) last.findCachedView(R.id.kycCompanyStockNumberList)).getAdapter().getItemCount());
        assertEquals("M-9", ((TextView) managerRow(last, 0).findViewById(R.id.itemNumberCardID)).getText().toString());
        last.findCachedView(R.id.kycCompanyStockSubmitBtn).performClick();
        // The screen finishes only after the server has accepted the submit, so waiting for this
        // means the server has recorded the request.
        waitFor(last::isFinishing);

        // What the server recorded from saveEnterpriseKycInfo.
        JsonObject sent = account.extra.getAsJsonObject("enterpriseKycInfo");
        assertEquals("Acme Ltd", sent.get("enterpriseName").getAsString());
        assertEquals("110-81-12345", sent.get("number").getAsString());
        // the founding date picked before the re-creation
        assertEquals("2000-01-01", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                .format(new java.util.Date(Long.parseLong(sent.get("foundDate").getAsString()))));
        // Both countries are sent as the CountryInfo's second field, "KOR", rather than "82" or
        // "Korea".
        assertEquals("KOR", sent.get("registAddress").getAsString());
        assertEquals("KOR", sent.get("nationality").getAsString());
        assertEquals("P123", sent.get("papersId").getAsString());
        assertEquals("Hong", sent.get("name").getAsString());
        assertEquals("trading", sent.get("income").getAsString());
        // The paths below are the ones the server issued at upload, sent back unchanged by the
        // submit.
        String papers = "kyc/" + account.counterId + "/";
        assertEquals(papers + "front/1.jpg", sent.get("papersOne").getAsString());
        assertEquals(papers + "back/2.jpg", sent.get("papersTwo").getAsString());
        assertEquals(papers + "businessLicense/3.jpg", sent.get("businessLicense").getAsString());
        assertEquals(papers + "registCertificate/4.jpg", sent.get("registCertificate").getAsString());
        assertEquals(papers + "addressCertificate/5.jpg", sent.get("addressCertificate").getAsString());
        assertEquals(papers + "list/6.jpg", sent.get("list").getAsString());
        JsonArray managers = sent.getAsJsonArray("managerInfoList");
        assertEquals(1, managers.size());
        assertEquals("Kim", managers.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("M-9", managers.get(0).getAsJsonObject().get("number").getAsString());
        // The server's enterpriseKyc value moves from the 2 set at the start to 1 once the submit
        // is accepted.
        assertEquals(1, KycEndpoints.kyc(account).get("enterpriseKyc").getAsInt());
        assertTrue(last.isFinishing());
        // the app's my-page route opens the my page
        assertEquals(io.bithumb.android.presentation.user.MyActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCompanyThatNeverAppliedStartsFromTheResultScreen() throws Exception {
        // Only kycType is set; enterpriseKyc stays absent, which is the record of a company that
        // never applied.
        KycEndpoints.kyc(account).addProperty("kycType", 2);
        kycLoader.loadKyc(true);
        // The session store holds kycType as the string "2", while the server record holds the
        // number.
        waitFor(() -> sessions.getKycInfo() != null && "2".equals(sessions.getKycInfo().kycType));
        KycCompanyResultActivity result = Robolectric.buildActivity(KycCompanyResultActivity.class).setup().get();
        waitFor(result.reapplyCompanyButton::isShown);
        assertTrue(result.reapplyCompanyButton.isShown());
        result.reapplyCompanyButton.performClick();
        assertEquals(KycCompanyBasicInfo.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachFormKeepsItsNextStepOffWhileARequiredFieldIsEmpty() throws Exception {
        // basic information: everything but the name
        KycCompanyReq req = holder.request;
        // The founding date and country come from pickers, not typed text, so they are put in the
        // request, where the basic screen reads them.
        req.setFoundDate("946684800000");
        req.setRegistAddress(new CountryInfo("82", "KOR", "Korea"));
        KycCompanyBasicInfo basic = Robolectric.buildActivity(KycCompanyBasicInfo.class).setup().get();
        type(basic, R.id.kycCompanyBasicInfoSignCodeContent, "110-81-12345");
        assertFalse(basic.findViewById(R.id.kycCompanyBasicInfoNextStepBtn).isEnabled());
        type(basic, R.id.kycCompanyBasicInfoNameContent, "Acme Ltd");
        // With the picked fields already in the request, the name and the registration number are
        // all the form still needs.
        assertTrue(basic.findViewById(R.id.kycCompanyBasicInfoNextStepBtn).isEnabled());
        type(basic, R.id.kycCompanyBasicInfoNameContent, "");
        // Clearing the name turns the step off again, so the check runs on every change and not
        // only on the first input.
        assertFalse(basic.findViewById(R.id.kycCompanyBasicInfoNextStepBtn).isEnabled());

        // contact person: papers uploaded and every field given, then the document number emptied
        fillEarlierSteps();
        // Opens with its next step already on, because fillEarlierSteps left every contact field
        // and both passport pages in the shared request.
        KycCompanyContractInfo contact = Robolectric.buildActivity(KycCompanyContractInfo.class).setup().get();
        assertTrue(contact.findViewById(R.id.kycCompanyNextStepBtn).isEnabled());
        type(contact, R.id.kycCompanyIdcardContent, "");
        assertFalse(contact.findViewById(R.id.kycCompanyNextStepBtn).isEnabled());

        // operation: the three papers uploaded, the source of funds emptied
        KycCompanyOperateInfoAct operation = Robolectric.buildActivity(KycCompanyOperateInfoAct.class).setup().get();
        // Reuses the same request: the three papers and the income set by fillEarlierSteps are
        // enough to turn this step on.
        assertTrue(operation.findViewById(R.id.kycCompanyNextStepBtn).isEnabled());
        type(operation, R.id.kycCompanyOperateMoneyfrom, "");
        assertFalse(operation.findViewById(R.id.kycCompanyNextStepBtn).isEnabled());
    }

    @Test
    public void aRefusedListUploadShowsWhyAndKeepsSubmitOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This token was not issued by server.signIn, so the server refuses the list upload made
        // with it.
        sessions.saveUserSession(new UserSession("api-key", "expired-token", "sign-key", account.counterId, account.email));
        KycCompanyStockInfoAct activity = Robolectric.buildActivity(KycCompanyStockInfoAct.class).setup().get();
        KycChooseFileRow row = (KycChooseFileRow) activity.findCachedView(R.id.kycCompanyStockNumberListAdd);
        row.findViewById(R.id.btn_choose_file).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The row's error flag is set only when the upload's failure comes back, so the test waits
        // for it.
        waitFor(row::getErrorVisibility);
        assertTrue(row.getErrorVisibility());
        assertFalse(activity.findCachedView(R.id.kycCompanyStockSubmitBtn).isEnabled());
        // A refused upload leaves no "list" entry, which is what keeps submit off.
        assertFalse(holder.request.getFilePathMap().containsKey("list"));
    }

    @Test
    public void theManagerDialogWantsANameAndANumberAndSubmitWantsAManager() throws Exception {
        File list = File.createTempFile("list", ".jpg");
        // The list is uploaded beforehand, so the only thing keeping submit off below is the empty
        // manager list.
        holder.request.getFilePathMap().put("list", new FileUploadRepository(repository).upload(new Pair<>(UploadType.LIST, list)).blockingFirst());
        KycCompanyStockInfoAct last = Robolectric.buildActivity(KycCompanyStockInfoAct.class).setup().get();
        View submit = last.findCachedView(R.id.kycCompanyStockSubmitBtn);
        assertFalse(submit.isEnabled());

        last.findCachedView(R.id.kycCompanyStockNumberAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sure = dialog.findViewById(R.id.numbersAddSure);
        // The confirm button starts off and turns on only when both fields hold text.
        assertFalse(sure.isEnabled());
        ((EditText) dialog.findViewById(R.id.numbersAddFirstName)).setText("Kim");
        assertFalse(sure.isEnabled());
        ((EditText) dialog.findViewById(R.id.numbersAddCardID)).setText("   ");
        // A number made only of spaces does not count as given.
        assertFalse(sure.isEnabled());
        ((EditText) dialog.findViewById(R.id.numbersAddCardID)).setText("M-1");
        assertTrue(sure.isEnabled());
        sure.performClick();
        // Confirming closes the dialog and adds the manager to the request's list.
        assertFalse(dialog.isShowing());
        assertTrue(submit.isEnabled());
        // The dialog writes straight into the shared request, which is what the submit sends as
        // managerInfoList.
        assertEquals(1, holder.request.getManagerInfoList().size());

        // the last manager removed: submit goes off and nothing is left to send
        managerRow(last, 0).findViewById(R.id.itemNumberDelete).performClick();
        // Removing the last row turns submit off again, so the rule follows the list's current
        // size.
        assertFalse(submit.isEnabled());
        assertTrue(holder.request.getManagerInfoList().isEmpty());
    }
}
