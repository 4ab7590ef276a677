package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.account.remote.AccountRepository;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.user.account.InviteViewModel;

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

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        host = server.addAccount("host@example.com", "secret1");
        guest = server.addAccount("guest@example.com", "secret1");
        AccountRepository repository = StandInKoin.repository(server, server.signIn(guest));
        StandInKoin.load(repository, InviteViewModel.class,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, p) -> new InviteViewModel(repository, StandInKoin.schedulers()));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(io.bithumb.android.R.style.AppTheme);
        dialog = new InviteesDialog();
        dialog.show(activity.getSupportFragmentManager(), "invitees");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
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
