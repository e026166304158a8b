/*
 * Tests device activation by link. activate opens the activation screen from settings with the
 * given code, waits for the confirmation dialog and presses its positive button. A known code must
 * reach the server as an activate request from a signed-in user and show the success text. An
 * unknown code must show the failure text instead.
 */
package app.settings.deviceauth

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 11: an activation link with another device's code asks first, then signs that device in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingDeviceAuthTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** Opens the activation link for [code] from the settings screen and confirms it; returns the main screen. */
    private fun activate(code: String): MainActivity {
        // The code travels in the link's code query parameter; only the activity half of the
        // returned pair is used.
        val (main, _) = SocialSteps.openFromSettings<SettingDeviceAuthFragment>("fmawa://settings/activation?code=$code")
        var dialog: AlertDialog? = null
        assertTrue("no confirmation", JobsAHarness.idleUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true })
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return main
    }

    @Test
    fun confirmingTheCodeActivatesTheDevice() {
        val main = activate("TV-4821")
        // The "as u-" part matches a request line made under any signed-in user id.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v4/code/activate as u-") } })
        val done = main.getString(fm.awa.liverpool.R.string.setting_device_auth_success)
        // The success text is searched across the whole window, and on failure the message lists
        // every text found there.
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, done))
    }

    @Test
    fun unknownCodeShowsActivationFailure() {
        val main = activate("NO-SUCH-CODE")
        val failed = main.getString(fm.awa.liverpool.R.string.setting_device_auth_failure)
        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), JobsAHarness.awaitText(main.window.decorView, failed))
    }
}
