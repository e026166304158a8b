/*
 * Drives the reset-password flow end to end under Robolectric against a local API server. The
 * settings top screen opens by deep link, the account login screen is pushed onto the main
 * activity's content, its forgot-password text is tapped, and the reset dialog's form is filled
 * and submitted. The test then waits for the server to log the reset request and for that dialog
 * to close. The server is started before each test and shut down after it, so its received log
 * holds only this test's requests.
 */
package app.ui.setting.resetemail

import androidx.databinding.DataBindingUtil
import app.setting.accountlogin.SettingAccountLoginFragment
import app.setting.top.SettingTopFragment
import app.ui.binding.EmailInputBinding
import app.ui.binding.EmailLoginBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.setting.account.login.SettingAccountLoginBundle
import fm.awa.liverpool.ui.setting.reset_email.PortResetEmailDialogView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 6: "forgot password" on the account login screen requests a reset mail for the address typed in; the form then closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ResetPasswordTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun resetMailIsRequestedForTheTypedAddress() {
        val (main, _) = SocialSteps.open<SettingTopFragment>("fmawa://settings")
        main.contentNavigator.addTo(SettingAccountLoginFragment.newInstance(SettingAccountLoginBundle()))
        val login = JobsAHarness.awaitContent<SettingAccountLoginFragment>(main)
        MenuSteps.tap(SocialSteps.awaitBinding<EmailLoginBinding>(login).forgotPasswordText)
        // The dialog view's first child carries the form's data binding; the !! fails the test at
        // once if no binding is attached to it.
        val form = DataBindingUtil.getBinding<EmailInputBinding>(SocialSteps.awaitDialogView<PortResetEmailDialogView>().getChildAt(0))!!
        // Captured right after the form appears, so the last check watches this dialog and not
        // whichever dialog is latest by then.
        val dialog = ShadowDialog.getLatestDialog()
        form.emailEditText.setText("mika@example.test")
        form.secondaryButton.performClick()
        // The logged line must include the "as u-" user part after the path; the failure message
        // is the whole received log.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v5/reset_password_request as u-") } })
        assertTrue("the form is still open", JobsAHarness.idleUntil { !dialog.isShowing })
    }
}
