/*
 * Drives TurnOnSMSVerificationActivity against StandInServer with a signed-in account, using the
 * same setUp, waitFor and tearDown as the other security screen tests. Turning SMS on takes two
 * requests. verifyPhone checks the texted code and returns a ticket whose pending change holds the
 * phone. bindPhone with that ticket writes phone, areaCode and phoneBind into the account's extra.
 * The second test shows that with googleBind 1 the first submit asks for the authenticator code,
 * and the second submit completes with it.
 */
package io.bithumb.android.user.security

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.server.AccountSecurityEndpoints
import app.server.StandInServer
import app.session.SessionManager
import app.user.model.UserSession
import app.util.encryptPassword
import io.bithumb.android.model.remote.CountryInfo
import io.bithumb.android.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/** Turning SMS two-step on, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TurnOnSmsScreenTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account

    @Before
    fun setUp() {
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): session store, repository, schedulers, BindPhoneViewModel
        sessions = GlobalContext.get().koin.get()
        // The account stores the digest of the password, as the security handlers compare.
        account = server.addAccount(EMAIL, encryptPassword("Passw0rd!"))
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, EMAIL))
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
    fun turningOnSmsVerificationWithTheTextedCode() {
        val activity = Robolectric.buildActivity(TurnOnSMSVerificationActivity::class.java).setup().get()
        // The country is set directly rather than through a picker; its "82" is the area code sent
        // with the phone.
        activity.setCountry(CountryInfo("82", "KOR", "Korea"))
        activity.findViewById<EditText>(R.id.et_phone)!!.setText("1012345678")
        activity.findViewById<ViewGroup>(R.id.text_input_phone_verify_code)!!.findViewWithTag<View>("send_code").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_phone_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        // verifyPhone accepts CODE and returns a ticket reporting google 0. bindPhone then needs
        // no Google code and runs the stored change.
        activity.findViewById<View>(R.id.btn_submit_kyc_lv1)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(1, account.extra.get("phoneBind").asInt)
        // phone holds the number without the area code, which the change stores separately as
        // areaCode.
        assertEquals("1012345678", account.extra.get("phone").asString)
    }

    @Test
    fun aBoundAuthenticatorAsksForItsCodeAndTheFieldTakesIt() {
        // the authenticator is bound, but no security info was loaded: the screen starts without its field
        account.extra.addProperty("googleBind", 1)
        // With googleBind 1, bindPhone refuses any ticket unless googleCode equals CODE.
        val activity = Robolectric.buildActivity(TurnOnSMSVerificationActivity::class.java).setup().get()
        activity.setCountry(CountryInfo("82", "KOR", "Korea"))
        activity.findViewById<EditText>(R.id.et_phone)!!.setText("1012345678")
        // No send is needed first: verifyPhone only compares phoneCode with CODE.
        activity.findViewById<EditText>(R.id.et_phone_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_kyc_lv1)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.please_input_google_verification_code), ShadowToast.getTextOfLatestToast())
        val google = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_google_authenticator)!!
        // The field must be both shown and enabled, since a shown but disabled field could not
        // take the code.
        assertTrue("the field is shown and takes the code", google.visibility == View.VISIBLE && google.isEnabled)

        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_submit_kyc_lv1)!!.performClick()
        waitFor { activity.isFinishing }
        // The second submit carries the Google code, so bindPhone applies the change and phoneBind
        // becomes 1.
        assertEquals(1, account.extra.get("phoneBind").asInt)
    }

    private companion object {
        const val EMAIL = "user@example.com"
    }
}
