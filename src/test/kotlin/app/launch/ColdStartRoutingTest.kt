/*
 * Checks launch routing under Robolectric with a local API server. The first launch must target
 * EntryActivity, sign-up must send a v5 signup POST, and a later launch must target MainActivity.
 * The second launch's result depends on the sign-up before it, so the order of the calls matters.
 */
package app.launch

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.entry.EntryActivity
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

/** Jobs 1-3: a first launch opens the start screen, whose sign-up makes an account; the next launch opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ColdStartRoutingTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun firstLaunchStartsThenSignedUpLaunchOpensMain() {
        // The check compares the class name in the launch intent's component, so it holds without
        // the activity being started.
        assertEquals(EntryActivity::class.java.name, JobsAHarness.launch().component!!.className)
        JobsAHarness.signUp()
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST /v5/signup") })
        assertEquals(MainActivity::class.java.name, JobsAHarness.launch().component!!.className)
    }
}
