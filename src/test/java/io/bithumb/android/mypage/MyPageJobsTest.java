/*
 * Drives the my page and the settings screens it leads to under Robolectric, checking what each
 * screen shows and which screen or saved value it leaves behind. setUp starts a new StandInServer
 * and takes the SessionManager from the Koin root scope. Each test seeds accounts and tokens on
 * server.state and saves a session through that same manager before it builds an activity. Server
 * answers reach the main thread later, so tests that need them poll with waitFor, which idles the
 * main looper between short sleeps. tearDown clears the session and shuts the server so that no
 * sign-in carries into the next test.
 */
package io.bithumb.android.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.config.AppPreferences;
import app.base.language.LanguageSettingUtil;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.bithumb.android.MainActivity;
import io.bithumb.android.R;
import io.bithumb.android.presentation.setting.LanguageSettingActivity;
import io.bithumb.android.presentation.setting.SettingActivity;
import io.bithumb.android.presentation.setting.UnitSettingActivity;
import io.bithumb.android.presentation.user.MyActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The my page and the two settings it leads to (language, with the push tag that follows it; currency
 * unit), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {
    /**
     * A new server is made for each test, so its state maps and its received log start empty every
     * time.
     */
    private StandInServer server;
    /**
     * This is the same SessionManager instance the activities resolve through Koin, so a session
     * saved here is the one they read.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Koin is reached through its Java-facing API: the Kotlin class is built by reflection and
        // passed with no qualifier and no parameters.
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    @After
    public void tearDown() throws Exception {
        // The session is cleared before the server stops so that a saved sign-in does not reach
        // later tests.
        sessions.clear();
        server.shutdown();
    }

    /** Idles the main looper until done says so (an answer of the server has arrived), or 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle. The loop returns without failing when it runs
        // out, so the asserts that follow are what report a missing answer.
        for (int i = 0; i < 200 && !app.server.Waits.holds(done); i++) {
            // Idling runs callbacks posted to the main thread, so a delivered answer has updated
            // the views before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void myPageShowsTheSignedInUserAndOpensTheSettings() throws Exception {
        // The account's third value, c7, is the same as the fourth value of the UserSession saved
        // below.
        StandInServer.Account account = new StandInServer.Account("me@example.com", "secret", "c7");
        // a personal account; the security answer gives the e-mail to display
        account.extra.addProperty("accountType", "1");
        account.extra.addProperty("kycType", "1");
        account.extra.addProperty("email", "m***@example.com");
        // The account is registered by e-mail and under token-7, so requests that carry that token
        // resolve to it.
        server.state.accounts.put(account.email, account);
        server.state.sessions.put("token-7", account);
        // The activity reads this session when it starts; its token, token-7, is the key put into
        // server.state.sessions above.
        sessions.saveUserSession(new UserSession("api-key", "token-7", "sign-key", "c7", "me@example.com"));
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title_my);
        // The test waits for both the header text and the kycInfo request, because the asserts
        // below check each of them.
        waitFor(() -> title.getText().toString().startsWith("m***") && server.received.toString().contains("counter/user/kycInfo"));
        // the header shows the e-mail the security answer gives for display, the login button is gone
        assertEquals("m***@example.com", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_kyc_level).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login).getVisibility());
        assertTrue(server.received.toString(), server.received.toString().contains("counter/user/kycInfo"));
        // The settings row is checked here only on the signed-in path.
        activity.findViewById(R.id.row_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheMyPageOffersTheSignInAndItsRowsLeadThere() {
        // No session is saved in this test, so the page starts signed out.
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_kyc_level).getVisibility());
        // When signed out, the counter row starts the sign-in screen instead of its own target.
        activity.findViewById(R.id.row_counter).performClick();
        assertEquals(io.bithumb.android.login.SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportChatOpensWithTheServersChatToken() throws Exception {
        StandInServer.Account account = new StandInServer.Account("chat@example.com", "secret", "c8");
        // Only the token map is filled, because this test needs the token to resolve, not a login
        // by e-mail.
        server.state.sessions.put("token-8", account);
        sessions.saveUserSession(new UserSession("api-key", "token-8", "sign-key", "c8", "chat@example.com"));
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        activity.findViewById(R.id.row_terms_of_chat).performClick();
        // A one-element array lets the lambda keep the intent it saw, since a lambda can capture
        // only effectively final locals.
        Intent[] chat = new Intent[1];
        // peekNextStartedActivity leaves the intent on the started list, so the loop can keep
        // polling without losing it.
        waitFor(() -> (chat[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        assertEquals(zendesk.messaging.MessagingActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat identity must carry the token the server hands out for account c8.
        assertEquals("chat-jwt-c8", ((zendesk.core.JwtIdentity) zendesk.core.Zendesk.INSTANCE.getIdentity()).getJwtUserIdentifier());
    }

    @Test
    public void aChosenLanguageIsSavedAndTheAppRestartsOnTheMyPage() {
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        activity.findViewById(R.id.row_language_korean).performClick();
        // The stored selection is read right after the click, before anything else runs.
        assertEquals(3, LanguageSettingUtil.getInstance().getSelectedLanguage());
        // the main screen is recreated and the my page opened on top of it (the latest start comes first)
        assertEquals(MyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second pull returns the earlier start. It must be MainActivity with the recreate
        // extra set to true.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("recreate", false));
        // the push tag (stand-in SDK, registered at the start) follows the language
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Set<String> tags = com.umeng.message.PushAgent.getInstance(activity).getTagManager().getTags();
        // The tag set is the assert's message, so a failure shows which tags were present.
        assertTrue(tags.toString(), tags.contains("ko-kr") && !tags.contains("en-us"));
        // reopened, the screen shows the saved choice
        LanguageSettingActivity again = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        assertTrue(((io.bithumb.android.common.widget.SelectItemView) again.findViewById(R.id.row_language_korean)).checked);
    }

    @Test
    public void aChosenCurrencyUnitIsSavedAndTheScreenCloses() throws Exception {
        UnitSettingActivity activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The unit list fills from the server's answer, so its count is polled first.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the server's units, USD (the default) and KRW
        assertEquals(2, list.getAdapter().getItemCount());
        // Before any tap the saved first unit is USD.
        assertEquals("USD", AppPreferences.getFirstUnit());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's click listener is called directly with position 1, the second unit (KRW).
        // The view passed is a blank one, so the test relies on the position alone.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 1);
        assertEquals("KRW", AppPreferences.getFirstUnit());
        assertTrue(activity.isFinishing());
    }
}
