/*
 * Two Robolectric tests open SecurityActivity for a StandInServer account. setUp signs the account
 * in, saves the session through Koin's SessionManager and then writes the security fields into the
 * account's extra JSON; nothing is fetched in advance. openCentre polls until the phone and
 * related-account rows show the expected subtitles, since the centre loads them itself on io
 * threads. One test reads the row subtitles and follows the fund-password row to its screen. The
 * other lowers kyc2 before opening the centre and follows the dialog that appears to the KYC
 * screen.
 */
package io.bithumb.android.user.security

import android.os.Looper
import app.server.StandInServer
import app.session.SessionManager
import app.user.model.UserSession
import app.util.encryptPassword
import io.bithumb.android.common.widget.SettingRowLayout
import io.bithumb.android.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/** The security centre itself: the signed-in account's security state on its rows, a row opening its screen. */
@RunWith(RobolectricTestRunner::class)
class SecurityActivityTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account

    @Before
    fun setUp() {
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): session store, repository, schedulers, security loader
        sessions = GlobalContext.get().koin.get()
        // The password is passed through encryptPassword before the server stores it.
        account = server.addAccount("centre@example.com", encryptPassword("secret12"))
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email))
        // Each pair is destructured into key and value, and every value is stored as a string.
        listOf("phone" to "1012345678", "areaCode" to "+82", "antifishing" to "blue-fish", "kycType" to "0",
            "accountType" to "email").forEach { (k, v) -> account.extra.addProperty(k, v) }
        // Each of the three flags is stored as the number 1.
        listOf("googleBind", "capitalSetted", "bkBound").forEach { account.extra.addProperty(it, 1) }
        account.extra.addProperty("bkRelation", "kim@bk.example")
        // The second test overwrites this with 1 before opening the centre, which is why no
        // security fetch happens in setUp.
        account.extra.addProperty("kyc2", 3)
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    /** Opens the centre and advances the main looper (50 ms steps, up to 5 s) until the account's security and BK relation are shown. */
    private fun openCentre(): SecurityActivity {
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        fun subtitle(id: Int) = activity.findViewById<SettingRowLayout>(id)!!.subtitle.toString()
        // The loop breaks early once both rows match; after 100 rounds it returns the activity
        // anyway and the test's assertions report the mismatch.
        for (i in 0 until 100) {
            // The phone row joins areaCode and phone with a space: "+82" and "1012345678" give
            // "+82 1012345678".
            if (subtitle(R.id.row_phone_number) == "+82 1012345678" && subtitle(R.id.row_bk_related) == "kim@bk.example") break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun theCentreShowsTheAccountsSecurityAndARowOpensItsScreen() {
        val activity = openCentre()
        fun row(id: Int) = activity.findViewById<SettingRowLayout>(id)!!
        assertEquals("+82 1012345678", row(R.id.row_phone_number).subtitle.toString())
        assertEquals("blue-fish", row(R.id.row_anti_fishing_code).subtitle.toString())
        // googleBind set to 1 shows switch_state_on.
        assertEquals(activity.getString(R.string.switch_state_on), row(R.id.row_google_authenticator).subtitle.toString())
        // capitalSetted set to 1 shows action_modify.
        assertEquals(activity.getString(R.string.action_modify), row(R.id.row_fund_password).subtitle.toString())
        // a bound BK account: its relation, fetched from the server, is the row's subtitle
        assertEquals("kim@bk.example", row(R.id.row_bk_related).subtitle.toString())
        // KYC level 2 passed: the fund-password row opens its screen
        row(R.id.row_fund_password).performClick()
        // nextStartedActivity takes the intent Robolectric recorded for the click; if none was
        // started it is null and the !! throws.
        assertEquals(FundPasswordSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun belowKycLevelTwoTheFundPasswordRowAsksForKycTwo() {
        // Set after setUp but before openCentre, so the centre's own fetch reads the lower value.
        account.extra.addProperty("kyc2", 1)
        val activity = openCentre()
        activity.findViewById<SettingRowLayout>(R.id.row_fund_password)!!.performClick()
        // The dialog's fragment transaction runs on the main looper, so it must be idled before
        // the dialog can be found.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no fragment carries this tag or if it is of another type.
        val dialog = activity.supportFragmentManager.findFragmentByTag("Kyc2PreconditionsDialog") as app.assets.ui.Kyc2AuthDialog
        // its confirm leads to the KYC screen
        dialog.dialog!!.findViewById<android.view.View>(io.bithumb.android.assets.R.id.btn_confirm).performClick()
        assertEquals(io.bithumb.android.user.kyc.KycSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
