/*
 * Three Robolectric tests run the security screens for a freshly signed-up StandInServer account.
 * setUp only signs in and saves the session. Each test writes the extra fields it needs and then
 * calls the UserSecurityLoader itself, so screens read those values when created. waitFor polls
 * the main looper while the app's io threads answer. The tests cover choosing email verification
 * in the bottom sheet and saving the fund password, a new account's centre rows, and the form
 * refusing bad password pairs, which is checked through the server's received requests.
 */
package io.bithumb.android.user.security

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.agreement.UserSecurityLoader
import app.server.AccountSecurityEndpoints
import app.server.StandInServer
import app.session.SessionManager
import app.user.model.UserSession
import app.util.encryptPassword
import io.bithumb.android.common.widget.SettingRowLayout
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/**
 * The security centre against the stand-in server, for a signed-in account: the fund-password
 * screen (the verification type picked in the items bottom sheet, the emailed code, the save).
 */
@RunWith(RobolectricTestRunner::class)
class SecurityCentreScreensTest {
    private lateinit var server: StandInServer
    private lateinit var sessions: SessionManager
    private lateinit var account: StandInServer.Account
    /**
     * Kept so each test can fetch only after writing its own account fields.
     */
    private lateinit var loader: UserSecurityLoader

    @Before
    fun setUp() {
        server = StandInServer().start()
        // the app's Koin (AppContext.startModules): session store, repository, schedulers, security loader
        sessions = GlobalContext.get().koin.get()
        account = server.addAccount("funds@example.com", encryptPassword("secret12"))
        sessions.saveUserSession(UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email))
        loader = GlobalContext.get().koin.get()
    }

    @After
    fun tearDown() {
        sessions.clear()
        server.shutdown()
    }

    /**
     * Runs only the tasks already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private fun waitFor(done: () -> Boolean) {
        // Returns as soon as done holds; after 100 rounds of 50 ms it falls through silently and
        // the caller's assertions decide.
        for (i in 0 until 100) {
            if (app.server.Waits.holds { done() }) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun fundPasswordIsSetWithTheEmailedCode() {
        // Unlike the centre test, areaCode here has no leading plus sign.
        account.extra.addProperty("phone", "1012345678")
        account.extra.addProperty("areaCode", "82")
        account.extra.addProperty("kycType", "0")
        account.extra.addProperty("accountType", "email")
        // blockingFirst holds the test thread until the first security answer arrives, so the
        // activity created next reads these fields.
        loader.fetchUserSecurity().blockingFirst()
        val activity = Robolectric.buildActivity(FundPasswordSettingActivity::class.java).setup().get()
        val emailCode = activity.findViewById<View>(R.id.text_input_email_verify_code)!!
        // phone and email bound: the texted code comes first; the sheet switches to the email
        assertEquals(View.GONE, emailCode.visibility)
        // Opens the bottom sheet, which becomes ShadowDialog's latest dialog.
        activity.findViewById<View>(R.id.llyt_verify_code)!!.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Measuring and laying the list out in a 480 by 800 box makes it create its rows, so the
        // view holder at position 1 exists.
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        // Two choices, matching the phone and the email bound on the account.
        assertEquals(2, rows.adapter!!.itemCount)
        // BRVAH's own click binding needs a newer RecyclerView than the app's; the row's listener is called as it would be
        val adapter = rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Position 1 is the second row, which the assertions below confirm switches to email.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rows.findViewHolderForAdapterPosition(1)!!.itemView, 1)
        idle()
        assertEquals(View.VISIBLE, emailCode.visibility)
        assertEquals(activity.getString(io.bithumb.android.R.string.title_fun_email_authentication),
            activity.findViewById<TextView>(R.id.tv_verify_type)!!.text.toString())

        (emailCode as ViewGroup).findViewWithTag<View>("send_code").performClick()
        // The toast appears only after the send-code request has answered.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.action_send_success), ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.et_fund_password)!!.setText("fund1234")
        activity.findViewById<EditText>(R.id.et_confirm_password)!!.setText("fund1234")
        activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText("000000")
        activity.findViewById<EditText>(R.id.et_email_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
        activity.findViewById<View>(R.id.btn_save_fund_password)!!.performClick()
        // The save request answers on an io thread; the activity finishes after it.
        waitFor { activity.isFinishing }
        // The stored capitalCode equals encryptPassword("fund1234"), so the typed password is
        // encoded with the same function before it reaches the server.
        assertEquals(encryptPassword("fund1234"), account.extra.get("capitalCode").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewlyRegisteredUsersCentreShowsItsStateAndTheAuthenticatorRowOpensTheTurnOn() {
        // nothing set on the account beyond its sign-up: the stand-in's own answer is all the centre reads
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        fun row(id: Int) = activity.findViewById<SettingRowLayout>(id)!!
        val off = activity.getString(R.string.switch_state_off)
        // The subtitle is nullable until the first answer binds it, hence the safe call while
        // polling.
        waitFor { row(R.id.row_google_authenticator).subtitle?.toString() == off }
        assertEquals(off, row(R.id.row_google_authenticator).subtitle.toString())
        assertEquals(off, row(R.id.row_fund_password).subtitle.toString())
        row(R.id.row_google_authenticator).performClick()
        // The click starts the activity at once, so no idling is needed before reading the intent.
        assertEquals(TurnOnGoogleAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFormHoldsBackABadFundPasswordOrADifferentConfirmation() {
        account.extra.addProperty("kycType", "0")
        account.extra.addProperty("accountType", "email")
        loader.fetchUserSecurity().blockingFirst()
        val activity = Robolectric.buildActivity(FundPasswordSettingActivity::class.java).setup().get()
        // Fills all four fields with the same valid code each time, so only the password pair
        // changes between calls; idle runs whatever the click posts.
        fun save(password: String, confirmation: String) {
            activity.findViewById<EditText>(R.id.et_fund_password)!!.setText(password)
            activity.findViewById<EditText>(R.id.et_confirm_password)!!.setText(confirmation)
            activity.findViewById<EditText>(R.id.et_email_verify_code)!!.setText(AccountSecurityEndpoints.CODE)
            activity.findViewById<EditText>(R.id.et_google_authenticator)!!.setText("000000")
            activity.findViewById<View>(R.id.btn_save_fund_password)!!.performClick()
            idle()
        }
        // Three pairs, each expected to send nothing: "ab!", "fund-1234" with a hyphen, and
        // confirmations that differ in the last digit (4 against 5).
        save("ab!", "ab!")
        save("fund-1234", "fund-1234")
        save("fund1234", "fund1235")
        // Matching the substring "CapitalCode" also catches any request containing
        // "addCapitalCode".
        assertFalse(server.received.any { it.contains("CapitalCode") })
        save("fund1234", "fund1234")
        // The accepted pair's request is sent from an io thread, so its arrival is polled for.
        waitFor { server.received.any { it.contains("addCapitalCode") } }
        assertTrue(server.received.any { it.contains("addCapitalCode") })
    }
}
