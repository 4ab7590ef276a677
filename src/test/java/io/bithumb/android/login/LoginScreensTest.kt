/*
 * Drives the sign-in, two-step verification, password reset and sign-up activities under
 * Robolectric against a StandInServer started for each test, reading the outcome from the app's
 * Koin SessionManager, the server's stored accounts and the latest toast. Each test fills the
 * form, taps the action button, passes the captcha dialog with passCaptcha, then polls with
 * waitFor until the activity finishes, a toast appears or a result-seeking activity is started.
 * The two-step tests take the intent the sign-in started for a result, build the two-step screen
 * from it and hand that screen's result code and intent back to the sign-in by hand. setUp must
 * run first: it clears the session and registers EMAIL with the encrypted PASSWORD, and tearDown
 * clears the session again and stops the server.
 */
package io.bithumb.android.login

import android.os.Looper
import android.widget.EditText
import app.server.AccountSecurityEndpoints
import android.view.ViewGroup
import android.widget.CheckBox
import app.server.StandInServer
import app.session.SessionManager
import app.util.encryptPassword
import io.bithumb.android.basic.twostep.TwoStepVerificationActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/**
 * The sign-in and sign-up screens against the stand-in server: the screen's form, the captcha
 * (stand-in), the view models' requests (the two encrypted sign-in steps, the emailed code and the
 * registration) and what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager

    @Before
    fun setUp() {
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): its repository, view models and session store
        sessions = GlobalContext.get().koin.get()
        // Cleared before each test so that isLoggedIn and the session's e-mail start from a
        // signed-out state, whatever the session store held before.
        sessions.clear()
        // The account is stored with the encrypted form of PASSWORD, which is why the reset and
        // sign-up tests compare the stored password to encryptPassword of the typed one.
        server.addAccount(EMAIL, encryptPassword(PASSWORD))
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    /** Waits (up to 5 s) for the condition: the requests answer on OkHttp's and the app's io threads. */
    private fun waitFor(done: () -> Boolean) {
        // 100 rounds of 50 ms give 5 s of main-looper time; when they run out the loop just ends,
        // so a timeout shows up only as the caller's next assertion failing.
        for (i in 0 until 100) {
            // The condition is checked before each idle, so one that already holds returns without
            // advancing the looper.
            if (app.server.Waits.holds { done() }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The real sleep gives the background threads time to answer; idling the looper only
            // runs what has already been posted to the main thread.
            Thread.sleep(20)
        }
    }

    private fun awaitFinish(activity: android.app.Activity) = waitFor { activity.isFinishing }

    /**
     * Any toast ends the wait; the callers then compare its text themselves.
     */
    private fun awaitToast() = waitFor { ShadowToast.getTextOfLatestToast() != null }

    /** The captcha (stand-in) is shown first: its dialog's confirm passes it. */
    private fun passCaptcha() {
        // The latest dialog must be a platform AlertDialog, otherwise the cast throws and the test
        // fails here.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue("the captcha is shown first", dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The main looper is idled so that the work posted by the confirm button runs before the
        // caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInAfterTheCaptchaKeepsTheSession() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        passCaptcha()
        awaitFinish(activity)

        // awaitFinish does not fail on a timeout, so the finish is asserted separately here.
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.toast_login_success), ShadowToast.getTextOfLatestToast())
        assertEquals(EMAIL, sessions.session.email)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndNoSession() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        activity.findViewById<EditText>(R.id.et_password)!!.setText("wrong-Passw0rd")
        activity.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        passCaptcha()
        awaitToast()

        assertFalse(activity.isFinishing)
        // This text is compared literally, not through a string resource, because the message
        // comes from the server's answer.
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast())
        assertFalse(sessions.isLoggedIn)
    }

    /** Signs in with the account's e-mail and password past the captcha, up to the two-step screen it asks for. */
    private fun signInUntilTwoStep(): Pair<SignInActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        signIn.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        signIn.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        passCaptcha()
        // peek leaves the started intent in place; the next line takes it off the queue for the
        // caller.
        waitFor { shadowOf(signIn).peekNextStartedActivityForResult() != null }
        val request = shadowOf(signIn).nextStartedActivityForResult
        return signIn to request
    }

    /** Types the authenticator code on the page and submits it; the two-step screen closes and hands its result to the sign-in. */
    private fun submitAuthenticatorCode(page: android.view.View, twoStep: TwoStepVerificationActivity, signIn: SignInActivity,
                                        request: org.robolectric.shadows.ShadowActivity.IntentForResult) {
        page.findViewById<EditText>(io.bithumb.android.basic.R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        page.findViewById<android.view.View>(io.bithumb.android.basic.R.id.btn_submit)!!.performClick()
        // Asserted right after the click with no waiting, so submitting the code finishes the
        // two-step screen on the main thread.
        assertTrue(twoStep.isFinishing)
        // The two activities are built separately, so the two-step screen's result code and intent
        // are passed to the sign-in by hand, and the sign-in then finishes its sign-in.
        shadowOf(signIn).receiveResult(request.intent, shadowOf(twoStep).resultCode, shadowOf(twoStep).resultIntent)
        awaitFinish(signIn)
    }

    @Test
    fun twoStepVerificationHandsTheAuthenticatorCodeToTheSignIn() {
        // With googleBind set to 1 on the account, the sign-in starts the two-step screen, as the
        // assertion below checks.
        server.state.accounts[EMAIL]!!.extra.addProperty("googleBind", 1)
        val (signIn, request) = signInUntilTwoStep()
        assertEquals(TwoStepVerificationActivity::class.java.name, request.intent.component!!.className)

        // The screen is built from the sign-in's own intent so that it gets the extras the sign-in
        // put into it.
        val twoStep = Robolectric.buildActivity(TwoStepVerificationActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        submitAuthenticatorCode(twoStep.window.decorView, twoStep, signIn, request)
        assertTrue(signIn.isFinishing)
        assertTrue(sessions.isLoggedIn)
    }

    @Test
    fun twoStepWithBothFactorsShowsTheTabsOverTheCodePages() {
        server.state.accounts[EMAIL]!!.extra.addProperty("googleBind", 1)
        server.state.accounts[EMAIL]!!.extra.addProperty("phoneBind", 1)
        val (signIn, request) = signInUntilTwoStep()

        val twoStep = Robolectric.buildActivity(TwoStepVerificationActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = twoStep.findViewById<com.google.android.material.tabs.TabLayout>(io.bithumb.android.basic.R.id.tab_layout)!!
        val pager = twoStep.findViewById<android.view.View>(io.bithumb.android.basic.R.id.viewPager)!!
        // Both googleBind and phoneBind are set, so two tabs are expected.
        assertEquals(2, tabs.tabCount)
        // Nonzero heights show that setup laid out the window and the tabs did not collapse the
        // code pages.
        assertTrue("the tabs and the code pages take room", tabs.height > 0 && pager.height > 0)
        // the authenticator's page (the first tab) hands its code to the sign-in
        val google = twoStep.supportFragmentManager.fragments.first { it is app.auth.ui.GoogleAuthenticationFragment }.requireView()
        submitAuthenticatorCode(google, twoStep, signIn, request)
        assertTrue(sessions.isLoggedIn)
    }

    @Test
    fun phoneVerificationSendsTheCodeAndHandsItToTheSignIn() {
        server.state.accounts[EMAIL]!!.extra.addProperty("phoneBind", 1)
        val (signIn, request) = signInUntilTwoStep()

        val twoStep = Robolectric.buildActivity(TwoStepVerificationActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val codeLayout = twoStep.findViewById<ViewGroup>(io.bithumb.android.basic.R.id.text_input_phone_verify_code)!!
        // The send-code button is found by its tag inside the code's input layout.
        codeLayout.findViewWithTag<android.view.View>("send_code").performClick()
        awaitToast()
        assertEquals(twoStep.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())
        twoStep.findViewById<EditText>(io.bithumb.android.basic.R.id.et_phone_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        twoStep.findViewById<android.view.View>(io.bithumb.android.basic.R.id.btn_submit)!!.performClick()
        assertTrue(twoStep.isFinishing)

        shadowOf(signIn).receiveResult(request.intent, shadowOf(twoStep).resultCode, shadowOf(twoStep).resultIntent)
        awaitFinish(signIn)
        assertTrue(sessions.isLoggedIn)
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        activity.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        passCaptcha()
        awaitToast()
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())
        // the sent code's countdown: the button shows the seconds left and takes no tap meanwhile
        val sendCode = activity.findViewById<android.widget.Button>(R.id.btn_send_code)!!
        // matches needs the whole text to match, so a countdown such as "59s" passes and a plain
        // button label does not.
        waitFor { sendCode.text.matches(Regex("\\d+s")) }
        assertTrue(sendCode.text.matches(Regex("\\d+s")) && !sendCode.isEnabled)

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        // The new password fields are filled only once the emailed code has been accepted and
        // resetTicket is set.
        waitFor { activity.resetTicket != null }
        activity.findViewById<EditText>(R.id.et_password)!!.setText("New-passw0rd")
        activity.findViewById<EditText>(R.id.et_password_confirm)!!.setText("New-passw0rd")
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        awaitFinish(activity)

        assertEquals(activity.getString(R.string.toast_reset_password_success), ShadowToast.getTextOfLatestToast())
        // The server keeps the encrypted form, so the reset is checked against encryptPassword of
        // the new password.
        assertEquals(encryptPassword("New-passw0rd"), server.state.accounts[EMAIL]!!.password)
    }

    @Test
    fun signUpWithTheEmailedCodeRegistersTheAccount() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(NEW_EMAIL)
        val codeLayout = activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!
        codeLayout.findViewWithTag<android.view.View>("send_code").performClick()
        passCaptcha()
        awaitToast()
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<EditText>(R.id.et_password_confirm)!!.setText(PASSWORD)
        // The agreement box is checked before the sign-up tap.
        activity.findViewById<CheckBox>(R.id.cb_agreement)!!.isChecked = true
        activity.findViewById<android.view.View>(R.id.btn_sign_up)!!.performClick()
        awaitFinish(activity)

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.action_register_success), ShadowToast.getTextOfLatestToast())
        // The account under NEW_EMAIL exists only because the sign-up created it.
        assertEquals(encryptPassword(PASSWORD), server.state.accounts[NEW_EMAIL]!!.password)
    }

    companion object {
        /**
         * NEW_EMAIL differs from EMAIL, so sign-up registers an account that setUp did not add.
         */
        private const val NEW_EMAIL = "new@example.com"

        private const val EMAIL = "user@example.com"
        private const val PASSWORD = "Passw0rd!"
    }
}
