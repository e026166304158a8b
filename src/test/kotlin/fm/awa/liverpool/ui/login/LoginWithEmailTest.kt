/*
 * Walks the e-mail login from the entry activity. It taps the permission screen's caption to reach
 * the login form, fills the e-mail and password, and submits. It then checks that the main
 * activity was started next and that the local server received a request made as the signed-in
 * user.
 */
package fm.awa.liverpool.ui.login

import androidx.databinding.DataBindingUtil
import app.requestpermission.RequestPermissionFragment
import app.ui.binding.LoginBinding2
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.App

/** Job 5: from the start screen's log-in link, an e-mail login opens the main screen as that user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginWithEmailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun emailLoginOpensMainAsThatUser() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java, JobsAHarness.launch()).setup().get()
        val start = JobsAHarness.awaitContent<RequestPermissionFragment>(entry)
        (start.requireView() as PortRequestPermissionView).binding.captionText.performClick()

        val login = JobsAHarness.awaitContent<LoginFragment>(entry)
        // The form's binding sits on the first child of the login view, not on the view itself.
        val form = DataBindingUtil.getBinding<LoginBinding2>(JobsAHarness.find(login.requireView(), PortLoginView::class.java)!!.getChildAt(0))!!
        form.emailInput.setText("mika@example.test")
        form.passwordInput.setText("mika-pass")
        form.actionButton.performClick()

        // nextStartedBy may return null, hence the safe calls in the assertion below.
        val main = JobsAHarness.nextStartedBy(entry)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // The received list is the failure message, so a failure prints every request; a request
        // ending with the user's tag marks one sent as that user.
        assertTrue(server.received.toString(), server.received.any { it.endsWith(" as u-mika") })
    }
}
