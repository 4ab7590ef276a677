package io.bithumb.android.user.security

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account.remote.AccountRepository
import app.account.remote.UserApi
import app.agreement.UserSecurityLoader
import app.api.signing.SignatureInterceptor
import app.concurrent.dispatch.SchedulerPair
import app.server.AccountSecurityEndpoints
import app.server.StandInServer
import app.session.SessionManager
import app.user.account.BindGoogleViewModel
import app.user.account.TicketVerifyViewModel
import app.web.navigation.starter.AssetNavigator
import app.web.navigation.starter.WebActivityStarter
import java.lang.reflect.Proxy
import android.widget.TextView
import app.user.model.UserSession
import app.util.encryptPassword
import app.web.navigation.external.IntentLauncher
import app.web.navigation.starter.NoticePage
import io.bithumb.android.user.R
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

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
        sessions = SessionManager(RuntimeEnvironment.getApplication())
        account = server.addAccount("binder@example.com", encryptPassword("secret12"))
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email))
        val repository = AccountRepository(Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SignatureInterceptor(sessions)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build().create(UserApi::class.java))
        val schedulers = SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())
        val loader = UserSecurityLoader(repository, sessions, schedulers)
        loadKoinModules(module(override = true) {
            single { repository }
            single { schedulers }
            viewModel { TicketVerifyViewModel(loader, repository, schedulers) }
            viewModel { app.user.account.ResetPasswordViewModel(repository, schedulers) }
            viewModel { BindGoogleViewModel(sessions, loader, repository, schedulers) }
            single { AssetNavigator(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebActivityStarter::class.java)) { _, _, _ -> null } as WebActivityStarter) }
            single<NoticePage> { NoticePage { } }
            single<IntentLauncher> { IntentLauncher { _, _ -> } }
        })
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    @Test
    fun emailIsBoundAfterTheTicketIsVerified() {
        account.extra.addProperty("phoneBind", 1)
        val activity = Robolectric.buildActivity(BindEmailActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email)!!.setText("new@example.com")
        activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!.findViewWithTag<View>("send_code").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the ticket asks for the texted code: the two-step screen was opened for it
        assertEquals(11111, shadowOf(activity).nextStartedActivityForResult.requestCode)
        assertFalse(account.extra.has("boundEmail"))

        activity.onActivityResult(11111, Activity.RESULT_OK, Intent().putExtra("verification_result", AccountSecurityEndpoints.CODE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("new@example.com", account.extra.get("boundEmail").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginPasswordIsChangedWithTheEmailedCode() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.findViewById<ViewGroup>(R.id.text_input_mail_code)!!.findViewWithTag<View>("send_code").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.et_old_password)!!.setText("secret12")
        activity.findViewById<EditText>(R.id.et_new_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_confirm_new_password)!!.setText("Newer-secret34")
        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText("000000")
        activity.findViewById<View>(R.id.btn_submit_change_password)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a wrong code changes nothing", encryptPassword("secret12"), server.state.accounts[account.email]!!.password)

        activity.findViewById<EditText>(R.id.et_mail_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_change_password)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(encryptPassword("Newer-secret34"), server.state.accounts[account.email]!!.password)
        assertFalse("the screen signs out", sessions.isLoggedIn())
    }

    @Test
    fun authenticatorIsTurnedOnWithItsCodeAndThePassword() {
        val activity = Robolectric.buildActivity(TurnOnGoogleAuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val secret = account.extra.get("googleSecret").asString
        assertTrue(activity.findViewById<TextView>(R.id.tv_google_auth_key)!!.text.toString().contains(secret))

        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<EditText>(R.id.et_password)!!.setText("secret12")
        activity.findViewById<View>(R.id.btn_confirm_turn_on_google_auth)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, account.extra.get("googleBind").asInt)
    }
}
