/*
 * Checks that a launch shows the emergency notice the local server holds over the main screen. The
 * user signs up first and the notice is set on the server before the activity is built, so the
 * launch's request can get it. The test then polls the activity's fragments for an emergency
 * fragment with a view, checks its text, and tears the activity down through its lifecycle.
 */
package app.emergency2

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: when the content host has an emergency notice, a launch shows it over the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EmergencyFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun launchShowsTheServersEmergencyNotice() {
        // Signing up before the launch means the main screen starts as a signed-up user.
        JobsAHarness.signUp()
        // Set before the activity is built so that the notice is there when the launch asks for
        // it.
        server.emergencyNotice = "Service outage tonight"
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        var notice: EmergencyFragment? = null
        // The lambda stores the found fragment in notice and returns whether one was found; a
        // fragment without a view yet does not count.
        JobsAHarness.idleUntil { notice = main.get().supportFragmentManager.fragments.filterIsInstance<EmergencyFragment>().firstOrNull { it.view != null }; notice != null }
        // On failure the message lists every request the server received, to show whether the
        // notice was ever asked for.
        assertNotNull("no emergency notice shown; requests: ${server.received}", notice)
        assertTrue(JobsAHarness.awaitText(notice!!.requireView(), "Service outage tonight"))
        // The activity is taken down through pause, stop and destroy so it does not outlive the
        // test.
        main.pause().stop().destroy()
    }
}
