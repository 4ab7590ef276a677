/*
 * Drives four security-centre activities under Robolectric against a StandInServer, then reads the
 * server's account.extra to see what each submit changed. setUp starts the server, takes the app's
 * SessionManager and UserSecurityLoader from the Koin graph, creates an account and saves a
 * session carrying its token, so each screen's request is made as that account; tearDown clears
 * the session and shuts the server. Each test fills a form, clicks its button and waits with
 * waitFor, which polls a condition while idling the main looper. The assertions cover the toast,
 * whether the activity finished and the flag the server set.
 */
package io.bithumb.android.user.security

import android.os.Looper
import io.bithumb.android.user.R
import android.widget.EditText
import app.agreement.UserSecurityLoader
import app.server.AccountSecurityEndpoints
import app.server.StandInServer
import app.session.SessionManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.user.model.UserSession
import app.util.encryptPassword
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/**
 * The security centre's screens for a signed-in account against the stand-in server: each screen's
 * form, its view model's request (with the session headers) and what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityScreensTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account
    private lateinit var loader: UserSecurityLoader

    @Before
    fun setUp() {
        // start() returns the server itself, and it has to run before addAccount and signIn, which
        // put state on it.
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): session store, repository, schedulers, loader, view models
        sessions = GlobalContext.get().koin.get()
        // The account stores the encryptPassword digest, and the handlers compare the password
        // param with plain equals. The submits that succeed therefore depend on the screen sending
        // the same digest of the typed PASSWORD.
        account = server.addAccount(EMAIL, encryptPassword(PASSWORD))
        // The token from server.signIn is what c.account() maps back to this account on the
        // server; the other fields are fixed strings.
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, EMAIL))
        // It is taken from the same graph; turningOffSmsVerificationWithTheTextedCode loads the
        // security info through it before opening its screen.
        loader = GlobalContext.get().koin.get()
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private fun waitFor(done: () -> Boolean) {
        // 100 rounds of 50 ms make the 5 s cap. If done never holds, the loop just ends and the
        // next assertion reports the failure.
        for (i in 0 until 100) {
            // The condition is checked before idling, so one that already holds returns without
            // advancing the looper.
            if (app.server.Waits.holds { done() }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Idling the looper only runs main-thread work, so the real sleep gives the io threads
            // time to answer.
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        // Cleared before shutdown so no signed-in session carries over through the global Koin
        // graph into the next test.
        sessions.clear()
        server.shutdown()
    }

    @Test
    fun turningOffTheAuthenticatorNeedsTheCodeAndPassword() {
        // getUserSecurity copies extra into its answer, so googleBind 1 gives the screen an
        // authenticator to turn off. It also lets the unchanged value be asserted after each
        // failed try.
        account.extra.addProperty("googleBind", 1)
        val activity = Robolectric.buildActivity(TurnOffGoogleAuthActivity::class.java).setup().get()
        // Five digits are refused by the form itself, so no request reaches the server and a plain
        // idle is enough.
        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText("12345")
        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("the form wants a 6-digit code", activity.isFinishing)
        assertEquals(1, account.extra.get("googleBind").asInt)

        // a wrong code: the server's message, the screen stays and the authenticator stays on
        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText("000000")
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        // offGoogleCode checks the code before the password, so 000000 fails with the server's
        // "wrong verification code" message even though the password is right.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(1, account.extra.get("googleBind").asInt)

        // CODE ("123456") is the only authenticator code offGoogleCode accepts. With the right
        // password it sets googleBind to 0.
        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The success toast comes from the app's own string resource, not from the server, which
        // answers with an empty object.
        assertEquals(activity.getString(R.string.toast_google_auth_off), ShadowToast.getTextOfLatestToast())
        assertEquals(0, account.extra.get("googleBind").asInt)
    }

    @Test
    fun antiPhishingCodeIsSaved() {
        val activity = Robolectric.buildActivity(SetAntiFishingActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_anti_fishing)!!.setText("abc")
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        // Three characters are refused by the form. addAntiFish would refuse them too, since it
        // needs at least four, so no antifishing key may appear.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("a code under 4 characters is refused by the form", account.extra.has("antifishing"))

        // Seven characters pass both checks. addAntiFish stores the text and sets
        // antifishingSetting to 1.
        activity.findViewById<EditText>(R.id.et_anti_fishing)!!.setText("my-code")
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.toast_anti_fishing_saved), ShadowToast.getTextOfLatestToast())
        assertEquals("my-code", account.extra.get("antifishing").asString)
    }

    @Test
    fun turningOffSmsVerificationWithTheTextedCode() {
        // getUserSecurity copies each of these extra entries into the security answer. areaCode
        // and phone together make the phone field read "82 1012345678".
        account.extra.addProperty("phoneBind", 1)
        account.extra.addProperty("areaCode", "82")
        account.extra.addProperty("phone", "1012345678")
        account.extra.addProperty("kycType", "0")
        account.extra.addProperty("accountType", "email")
        // The security info is loaded and awaited before the activity is built, and the
        // phone-field assertion relies on it.
        loader.fetchUserSecurity().blockingFirst()
        val activity = Robolectric.buildActivity(TurnOffSMSVerificationActivity::class.java).setup().get()
        assertEquals("82 1012345678", activity.findViewById<EditText>(R.id.et_phone)!!.text.toString())
        // The send button has no id of its own here; it is found by its "send_code" tag inside the
        // code field's layout.
        activity.findViewById<ViewGroup>(R.id.text_input_phone_verify_code)!!.findViewWithTag<android.view.View>("send_code").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<EditText>(R.id.et_phone_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        // Success shows on the server as phoneBind dropping to 0. The handler also drops phone and
        // areaCode once the code and the password match.
        activity.findViewById<android.view.View>(R.id.btn_submit_off_sms)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.action_submit_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, account.extra.get("phoneBind").asInt)
    }

    @Test
    fun loginHistoryListsTheSignIns() {
        // show/loginHistory answers this array as list and its size as count, so the adapter
        // should end with two rows.
        val history = com.google.gson.JsonArray()
        // loginTime is in epoch milliseconds; the second sign-in is 100000 ms after the first.
        history.add(StandInServer.obj("ip", "127.0.0.1", "loginTime", 1700000000000L, "device", "Android"))
        history.add(StandInServer.obj("ip", "127.0.0.2", "loginTime", 1700000100000L, "device", "Android"))
        account.extra.add("loginHistory", history)
        val activity = Robolectric.buildActivity(LoginHistoryActivity::class.java).setup().get()
        // The list loads after setup, so the item count is polled. The adapter may still be null
        // at first, hence the ?. call.
        waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter?.itemCount == 2 }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
    }

    companion object {
        private const val EMAIL = "user@example.com"
        /**
         * This is the plain text typed into forms; the account holds encryptPassword of it.
         */
        private const val PASSWORD = "Passw0rd!"
    }
}
