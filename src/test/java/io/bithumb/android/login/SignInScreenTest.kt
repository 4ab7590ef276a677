package io.bithumb.android.login

import android.os.Looper
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import app.account.remote.AccountRepository
import app.account.remote.UserApi
import app.concurrent.dispatch.SchedulerPair
import app.login.signin.LoginViewModel
import app.server.StandInServer
import app.session.SessionManager
import app.session.holder.SessionHolder
import app.util.encryptPassword
import com.netease.nis.captcha.Captcha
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
 * The sign-in screens against the stand-in server: the screen's form, the captcha (stand-in), the
 * view model's two encrypted steps and the session they leave, and what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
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
        // The app starts AuthModule and binds LoginViewModel (app.di3); this one talks to the test's server.
        loadKoinModules(module(override = true) {
            viewModel { LoginViewModel(context, repository, SessionHolder(sessions), SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())) }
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

    companion object {
        private const val EMAIL = "user@example.com"
        private const val PASSWORD = "Passw0rd!"
    }
}
