package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.user.model.UserSession;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session store: a saved session is what a new manager loads; clearing signs out. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    @Test
    public void savedSessionIsLoadedAgainAndClearedOnSignOut() {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        SessionManager manager = new SessionManager(context);
        manager.clear(); // the stores outlive one test (other tests may have signed in)

        UserSession session = new UserSession("key", "token", "secret", "c1", "a@b.example");
        manager.saveUserSession(session);
        SessionManager reopened = new SessionManager(context);
        assertTrue(reopened.isLoggedIn());
        assertEquals(session, reopened.getSession());

        reopened.clear();
        assertFalse(reopened.isLoggedIn());
        assertNull(new SessionManager(context).getSession());
    }
}
