/*
 * Exercises the ticket-based security flows. A screen's first request returns a ticket and stores
 * the change in the server's ticketChanges, and a second request presents the ticket to apply that
 * change. setUp starts StandInServer, takes SessionManager from Koin, creates an account with the
 * digest of "secret12" and saves a session with its token; tearDown clears both. waitFor polls a
 * condition while idling the main looper, since requests answer on io threads. The assertions read
 * the server afterwards: the email in extra, the stored password digest, or googleBind.
 */
package io.bithumb.android.user.security

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.server.AccountSecurityEndpoints
import app.server.StandInServer
import app.session.SessionManager
import android.widget.TextView
import app.user.model.UserSession
import app.util.encryptPassword
import io.bithumb.android.user.R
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
 * The security centre's ticket flows against the stand-in server. Binding an email: the emailed
 * code gives a ticket, the two-step code (texted; SMS verification is on) verifies it through
 * UserApi.verifyTicket, and the stand-in binds the email. Changing the login password: old and new
 * password with the emailed code give a ticket, the confirming call sets the new password and the
 * screen signs out. Turning the authenticator on: the secret key shown, then its code with the
 * password binds it.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityTicketScreensTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account

    @Before
    fun setUp() {
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): session store, repository, schedulers, loader, view models, navigators
        sessions = GlobalContext.get().koin.get()
        // The stored password is encryptPassword("secret12"), and the assertions later compare
        // state.accounts passwords against the digests of the typed text.
        account = server.addAccount("binder@example.com", encryptPassword("secret12"))
        // The token from signIn is what c.account() maps back to this account.
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email))
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (app.server.Waits.holds { done() }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    @Test
    fun emailIsBoundAfterTheTicketIsVerified() {
        // phoneBind 1 makes ticketOf report phone 1. twoStepPasses then wants a verificationType
        // with a matching code, so the ticket cannot be verified without the texted code.
        account.extra.addProperty("phoneBind", 1)
        val activity = Robolectric.buildActivity(BindEmailActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText("new@example.com")
        activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!.findViewWithTag<View>("send_code").performClick()
        // Any toast means the send has answered; its text is not checked.
        waitFor { ShadowToast.shownToastCount() > 0 }
        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        // peek leaves the started intent in place, so the next line can read and consume it.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // the ticket asks for the texted code: the two-step screen was opened for it
        assertEquals(11111, shadowOf(activity).nextStartedActivityForResult.requestCode)
        // bindEmail only stored the binding as the ticket's pending change, so extra has no email
        // yet.
        assertFalse(account.extra.has("email"))

        // The two-step screen's result is delivered by calling onActivityResult directly. With
        // CODE, twoStepPasses accepts the ticket and its stored change writes the email.
        activity.onActivityResult(11111, Activity.RESULT_OK, Intent().putExtra("verification_result", AccountSecurityEndpoints.CODE))
        waitFor { activity.isFinishing }
        assertEquals("new@example.com", account.extra.get("email").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginPasswordIsChangedWithTheEmailedCode() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!.findViewWithTag<View>("send_code").performClick()
        waitFor { ShadowToast.shownToastCount() > 0 }
        activity.findViewById<EditText>(R.id.et_old_password)!!.setText("secret12")
        activity.findViewById<EditText>(R.id.et_new_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_confirm_new_password)!!.setText("Newer-secret34")
        // The old password matches, but modifyLoginPwd checks vcode against the code sent to the
        // account's own email, so 000000 fails before any ticket is made.
        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText("000000")
        activity.findViewById<View>(R.id.btn_submit_change_password)!!.performClick()
        // More than one toast means the send's toast plus the failure's.
        waitFor { ShadowToast.shownToastCount() > 1 }
        assertEquals("a wrong code changes nothing", encryptPassword("secret12"), server.state.accounts[account.email]!!.password)

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_change_password)!!.performClick()
        // The first call returns a ticket. With neither googleBind nor phoneBind set,
        // twoStepPasses lets the confirming call through without a code, and the stored change
        // puts a new Account with the new digest into state.accounts.
        waitFor { !sessions.isLoggedIn() }
        // The account is looked up again because the change replaces the object in state.accounts;
        // the test's account field still holds the old password.
        assertEquals(encryptPassword("Newer-secret34"), server.state.accounts[account.email]!!.password)
        assertFalse("the screen signs out", sessions.isLoggedIn())
    }

    @Test
    fun theNewPasswordMayNotBeTheOldOne() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // With old and new equal, the form stops with an error on the new-password field. No
        // request is sent, so only the looper is idled.
        activity.findViewById<EditText>(R.id.et_old_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_new_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_confirm_new_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_change_password)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // error may be null, and then the ?. call gives null, which fails the equality.
        assertEquals(activity.getString(R.string.error_new_password_cannot_equel_old_password),
            activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_new_password)!!.error?.toString())
    }

    @Test
    fun authenticatorIsTurnedOnWithItsCodeAndThePassword() {
        val activity = Robolectric.buildActivity(TurnOnGoogleAuthActivity::class.java).setup().get()
        // Opening the screen asks bindGoogleInfo for a new 16-character secret, which the server
        // also stores as googleSecret. The key text is polled until it arrives.
        waitFor { activity.findViewById<TextView>(R.id.tv_google_auth_key)!!.text.isNotEmpty() }
        val secret = account.extra.get("googleSecret").asString
        assertTrue(activity.findViewById<TextView>(R.id.tv_google_auth_key)!!.text.toString().contains(secret))

        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<EditText>(R.id.et_password)!!.setText("secret12")
        // bingGoogle checks secretKey against googleSecret and the code against CODE. It skips the
        // texted code because phoneBind is unset, then compares the password and sets googleBind
        // to 1.
        activity.findViewById<View>(R.id.btn_confirm_turn_on_google_auth)!!.performClick()
        // googleBind is absent until the bind succeeds, so get returns null at first, hence the ?.
        // call.
        waitFor { account.extra.get("googleBind")?.asInt == 1 }
        assertEquals(1, account.extra.get("googleBind").asInt)
    }
}
