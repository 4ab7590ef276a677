package io.bithumb.android.login

import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import app.account.remote.AccountRepository
import app.account.remote.UserApi
import app.concurrent.dispatch.SchedulerPair
import app.login.signin.LoginViewModel
import app.login.signin.SignInViewModel
import app.login.signin.ResetPasswordViewModel
import app.server.AccountSecurityEndpoints
import app.web.navigation.starter.AssetNavigator
import app.web.navigation.starter.WebActivityStarter
import android.view.ViewGroup
import android.widget.CheckBox
import java.lang.reflect.Proxy
import app.server.StandInServer
import app.session.SessionManager
import app.session.holder.SessionHolder
import app.util.encryptPassword
import com.netease.nis.captcha.Captcha
import io.bithumb.android.basic.twostep.TwoStepVerificationActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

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
        val context = RuntimeEnvironment.getApplication()
        val repository = AccountRepository(Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build().create(UserApi::class.java))
        sessions = SessionManager(context)
        sessions.clear()
        loadKoinModules(module(override = true) {
            single { repository }
            single { SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()) }
            viewModel { LoginViewModel(context, repository, SessionHolder(sessions), SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())) }
            viewModel { ResetPasswordViewModel(repository, SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())) }
            viewModel { SignInViewModel(context, SessionHolder(sessions), repository, SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())) }
            single { AssetNavigator(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebActivityStarter::class.java)) { _, _, _ -> null } as WebActivityStarter) }
        })
        server.addAccount(EMAIL, encryptPassword(PASSWORD))
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    /** Waits (up to 5 s) for the screen to finish: the second step answers on OkHttp's thread. */
    private fun awaitFinish(activity: android.app.Activity) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(50)
        }
    }

    @Test
    fun signInAfterTheCaptchaKeepsTheSession() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        assertTrue("the captcha is shown first", Captcha.getInstance().isShowing)

        Captcha.getInstance().simulateSuccess("captcha-validate")
        awaitFinish(activity)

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
        Captcha.getInstance().simulateSuccess("captcha-validate")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast())
        assertFalse(sessions.isLoggedIn)
    }

    @Test
    fun twoStepVerificationHandsTheAuthenticatorCodeToTheSignIn() {
        server.state.accounts[EMAIL]!!.extra.addProperty("googleBind", 1)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        signIn.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        signIn.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        Captcha.getInstance().simulateSuccess("captcha-validate")
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(signIn).nextStartedActivityForResult
        assertEquals(TwoStepVerificationActivity::class.java.name, request.intent.component!!.className)

        val twoStep = Robolectric.buildActivity(TwoStepVerificationActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        twoStep.findViewById<EditText>(io.bithumb.android.basic.R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        twoStep.findViewById<android.view.View>(io.bithumb.android.basic.R.id.btn_submit)!!.performClick()
        assertTrue(twoStep.isFinishing)

        shadowOf(signIn).receiveResult(request.intent, shadowOf(twoStep).resultCode, shadowOf(twoStep).resultIntent)
        awaitFinish(signIn)
        assertTrue(signIn.isFinishing)
        assertTrue(sessions.isLoggedIn)
    }

    @Test
    fun phoneVerificationSendsTheCodeAndHandsItToTheSignIn() {
        server.state.accounts[EMAIL]!!.extra.addProperty("phoneBind", 1)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.et_email)!!.setText(EMAIL)
        signIn.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        signIn.findViewById<android.view.View>(R.id.btn_sign_in)!!.performClick()
        Captcha.getInstance().simulateSuccess("captcha-validate")
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(signIn).nextStartedActivityForResult

        val twoStep = Robolectric.buildActivity(TwoStepVerificationActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val codeLayout = twoStep.findViewById<ViewGroup>(io.bithumb.android.basic.R.id.text_input_phone_verify_code)!!
        codeLayout.findViewWithTag<android.view.View>("send_code").performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        Captcha.getInstance().simulateSuccess("captcha-validate")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.resetTicket != null) break
            Thread.sleep(50)
        }
        activity.findViewById<EditText>(R.id.et_password)!!.setText("New-passw0rd")
        activity.findViewById<EditText>(R.id.et_password_confirm)!!.setText("New-passw0rd")
        activity.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()
        awaitFinish(activity)

        assertEquals(activity.getString(R.string.toast_reset_password_success), ShadowToast.getTextOfLatestToast())
        assertEquals(encryptPassword("New-passw0rd"), server.state.accounts[EMAIL]!!.password)
    }

    @Test
    fun signUpWithTheEmailedCodeRegistersTheAccount() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText(NEW_EMAIL)
        val codeLayout = activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!
        codeLayout.findViewWithTag<android.view.View>("send_code").performClick()
        Captcha.getInstance().simulateSuccess("captcha-validate")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<EditText>(R.id.et_password)!!.setText(PASSWORD)
        activity.findViewById<EditText>(R.id.et_password_confirm)!!.setText(PASSWORD)
        activity.findViewById<CheckBox>(R.id.cb_agreement)!!.isChecked = true
        activity.findViewById<android.view.View>(R.id.btn_sign_up)!!.performClick()
        awaitFinish(activity)

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.action_register_success), ShadowToast.getTextOfLatestToast())
        assertEquals(encryptPassword(PASSWORD), server.state.accounts[NEW_EMAIL]!!.password)
    }

    companion object {
        private const val NEW_EMAIL = "new@example.com"

        private const val EMAIL = "user@example.com"
        private const val PASSWORD = "Passw0rd!"
    }
}
