package io.bithumb.android.user.security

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
import app.user.account.BindPhoneViewModel
import app.user.model.UserSession
import app.util.encryptPassword
import io.bithumb.android.model.remote.CountryInfo
import io.bithumb.android.user.R
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Turning SMS two-step on, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TurnOnSmsScreenTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account

    @Before
    fun setUp() {
        server = StandInServer().start()
        sessions = SessionManager(RuntimeEnvironment.getApplication())
        account = server.addAccount(EMAIL, encryptPassword("Passw0rd!"))
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, EMAIL))
        val repository = AccountRepository(Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(SignatureInterceptor(sessions)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build().create(UserApi::class.java))
        val schedulers = SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline())
        val loader = UserSecurityLoader(repository, sessions, schedulers)
        loadKoinModules(module(override = true) {
            viewModel { BindPhoneViewModel(loader, repository, schedulers) }
        })
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    @Test
    fun turningOnSmsVerificationWithTheTextedCode() {
        val activity = Robolectric.buildActivity(TurnOnSMSVerificationActivity::class.java).setup().get()
        activity.setCountry(CountryInfo("82", "KOR", "Korea"))
        activity.findViewById<EditText>(R.id.et_phone)!!.setText("1012345678")
        activity.findViewById<ViewGroup>(R.id.text_input_phone_verify_code)!!.findViewWithTag<View>("send_code").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_phone_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_kyc_lv1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(1, account.extra.get("phoneBind").asInt)
        assertEquals("1012345678", account.extra.get("phone").asString)
    }

    private companion object {
        const val EMAIL = "user@example.com"
    }
}
