package app.player.injection.playback

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 139: when the plan status reports a trial that has ended, home tells the user so in the trial-end dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrialEndDialogFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun endedTrialShowsTheTrialEndDialog() {
        server.trialEnded = true
        val controller = JobsAHarness.openLink("fmawa://discovery")
        JobsAHarness.awaitContent<HomeFragment>(controller.get())
        // home stores that a trial was seen as it resumes, and offers the dialog on the next resume
        controller.pause().resume()
        assertTrue(JobsAHarness.idleUntil {
            (ShadowDialog.getLatestDialog() as? TrialEndDialog)?.takeIf { it.isShowing }?.window?.decorView?.let { JobsAHarness.texts(it).contains("Your trial has ended") } == true
        })
    }
}
