/*
 * Drives home against a local API server for a newly signed-up user. It waits for the megaphone
 * card's text and taps its button. It then waits until an album detail screen is in the fragment
 * stack and a PUT for that megaphone has reached the server.
 */
package app.discovery.megaphone.card

import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 29: home shows the catalog's running megaphone; its button opens its link and marks it read on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MegaphoneCardTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun homeShowsTheMegaphoneAndItsButtonOpensItsLink() {
        JobsAHarness.signUp()
        // setup() takes the activity through create, start and resume with the launch intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        val window = main.get().window.decorView
        // The request log is put into the failure message, so a missing megaphone can be traced to
        // the calls made.
        assertTrue("no megaphone shown; requests: ${server.received}", JobsAHarness.awaitText(window, "Neon Tides is out now"))
        NoticesSteps.tapText({ window }, "Listen now")
        assertTrue("the link was not opened", JobsAHarness.idleUntil { main.get().supportFragmentManager.fragments.any { it is AlbumDetailFragment } })
        // The read mark is checked by method and path prefix, and the test waits for it rather
        // than reading the log once.
        assertTrue(JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/discoveries/megaphones/m-neon") } })
        // The activity is torn down explicitly at the end of the test.
        main.pause().stop().destroy()
    }
}
