/*
 * Each test goes through register, which opens the account e-mail screen from settings, fills the
 * form and clicks submit. The outcome is then read from two places: the texts on screen and the
 * local server's request log. A password mismatch must show its error string and log no POST.
 * Matching passwords must show the success string and log a POST made as a user. An address
 * another account already holds must show the linked-elsewhere text and log no POST. Failed
 * assertions print every visible text or the whole log to help diagnosis.
 */
package f.a.g.p.settingaccountemail

import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountFormBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 9: registering an e-mail on the account e-mail screen checks that the two passwords match before sending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAccountEmailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** Opens the account e-mail screen from settings, fills the register form and submits it; returns the main screen. */
    private fun register(email: String, password: String, confirm: String): MainActivity {
        val (main, screen) = SocialSteps.openFromSettings<SettingAccountEmailFragment>("fmawa://settings/account/email")
        val form = DataBindingUtil.getBinding<AccountFormBinding>(JobsAHarness.find(screen.requireView(), ScrollView::class.java)!!)!!
        // The form is filled only after its pending bindings have run and the screen has requested
        // the account's links. The typed values are then set on the loaded form rather than before
        // it settles.
        JobsAHarness.idleUntil { !form.hasPendingBindings() && server.received.any { it.startsWith("GET /v5/me/links") } }
        // The inputs are filled by position: the title input takes the address, the second input
        // the confirmation and the third the password.
        form.titleInput.setText(email)
        form.secondInput.setText(confirm)
        form.thirdInput.setText(password)
        // Clicking the second label submits what was typed.
        form.secondLabel.performClick()
        return main
    }

    @Test
    fun mismatchedPasswordsSendNothing() {
        val main = register("rin@example.test", "rin-pass-1", "rin-pass-2")
        val mismatch = main.getString(R.string.error_link_password_confirm_not_matched)
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, mismatch))
        assertFalse(server.received.toString(), server.received.any { it.startsWith("POST /v5/me/links/email") })
    }

    @Test
    fun matchingPasswordsLinkTheEmail() {
        val main = register("rin@example.test", "rin-pass-1", "rin-pass-1")
        val done = main.getString(R.string.setting_account_email_register_submit_succeeded)
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, done))
        // The logged line must read as sent by a user whose id starts with u-, so the POST went
        // out signed in.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST /v5/me/links/email as u-") })
    }

    @Test
    fun anAddressAnotherAccountHoldsIsNotLinked() {
        // This address belongs to a seeded account, so the expected result is a refusal text with
        // no POST logged.
        val main = register("mika@example.test", "rin-pass-1", "rin-pass-1")
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, "E-mail is linked to another user"))
        assertFalse(server.received.toString(), server.received.any { it.startsWith("POST /v5/me/links/email") })
    }
}
