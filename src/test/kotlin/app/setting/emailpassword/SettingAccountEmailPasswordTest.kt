/*
 * Checks that a password changed from the e-mail account screen is sent to a local API server and
 * accepted at the next login. The test logs in, takes the e-mail screen's form binding from its
 * ScrollView and taps its menu row. On the password screen it fills the three inputs and submits.
 * It then waits for the server to record the change request and for the password screen to leave
 * the content area, and logs in again with the new password.
 */
package app.setting.emailpassword

import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountFormBinding
import app.ui.binding.PasswordChangeBinding
import f.a.g.p.settingaccountemail.SettingAccountEmailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 9: the e-mail screen's password row opens the password screen; a change reaches the server and the next e-mail login takes the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingAccountEmailPasswordTest {

    /**
     * Started before and shut down after each test; its received list holds the request lines the
     * app sent, which the assertions search.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun changedPasswordIsTheNextLogins() {
        val (main, email) = AccountSteps.openAs<SettingAccountEmailFragment>("mika@example.test", "mika-pass", "fmawa://settings/account/email")
        val form = DataBindingUtil.getBinding<AccountFormBinding>(JobsAHarness.find(email.requireView(), ScrollView::class.java)!!)!!
        // The row is tapped only after the binding has no pending changes and the row is visible,
        // so the click reaches the bound row.
        JobsAHarness.idleUntil { !form.hasPendingBindings() && form.menuLineItem.visibility == android.view.View.VISIBLE }
        form.menuLineItem.performClick()

        val screen = JobsAHarness.awaitContent<SettingAccountEmailPasswordFragment>(main)
        val change = SocialSteps.awaitBinding<PasswordChangeBinding>(screen)
        // The current password goes into searchInput, the new one into both subtitleInput and
        // titleInput, and clicking subtitleLabel submits them.
        change.searchInput.setText("mika-pass")
        change.subtitleInput.setText("mika-new-pass")
        change.titleInput.setText("mika-new-pass")
        change.subtitleLabel.performClick()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v5/login/password as u-mika") } })
        // The second login starts only once the content container no longer holds the password
        // screen.
        JobsAHarness.idleUntil { main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) !is SettingAccountEmailPasswordFragment }

        // The new password counts as accepted when the next activity this login starts is
        // MainActivity.
        val relogin = AccountSteps.logIn("mika@example.test", "mika-new-pass", fresh = false)
        assertEquals(MainActivity::class.java.name, JobsAHarness.nextStartedBy(relogin.get())?.component?.className)
    }
}
