package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.server.KycEndpoints;
import app.server.StandInServer;

import io.bithumb.android.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Entering an inviter's code in InviteesDialog: the code goes through InviteViewModel's repository
 * to the stand-in server, which binds the account to its inviter, and the dialog closes; codes
 * that are empty or shorter than 6 characters are refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeDialogTest {
    private StandInServer server;
    private StandInServer.Account host;
    private StandInServer.Account guest;
    private InviteesDialog dialog;
    private app.session.SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        host = server.addAccount("host@example.com", "secret1");
        guest = server.addAccount("guest@example.com", "secret1");
        // the app's Koin (AppContext.startModules): repository, schedulers and InviteViewModel
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(app.session.SessionManager.class);
        sessions.saveUserSession(new app.user.model.UserSession("api-key", server.signIn(guest), "sign-key", guest.counterId, guest.email));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(io.bithumb.android.R.style.AppTheme);
        dialog = new InviteesDialog();
        dialog.show(activity.getSupportFragmentManager(), "invitees");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private void submit(String code) throws InterruptedException {
        Thread.sleep(600); // past the button's click throttle (500 ms of wall-clock time)
        ((EditText) dialog.findCachedView(R.id.et_invite_code)).setText(code);
        dialog.findCachedView(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInvitersCodeBindsTheAccountAndClosesTheDialog() throws Exception {
        submit(KycEndpoints.invite(host).get("invitationCode").getAsString());
        waitFor(() -> dialog.getDialog() == null);
        assertEquals("host@example.com", KycEndpoints.invite(guest).get("parentName").getAsString());
        assertEquals(1, host.extra.getAsJsonArray("invitees").size());
        assertNull(dialog.getDialog());
    }

    @Test
    public void emptyOrShortCodesAreRefusedBeforeAnyRequest() throws Exception {
        submit("   ");
        assertEquals(dialog.getString(R.string.invite_people_dialog_hint), ShadowToast.getTextOfLatestToast());
        submit("ABC12");
        assertEquals(dialog.getString(R.string.form_desc_length_at_least, 6), ShadowToast.getTextOfLatestToast());
        assertEquals(false, server.received.contains("counter/user/additionalInvitation"));
    }
}
