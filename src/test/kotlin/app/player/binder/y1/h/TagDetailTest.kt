/*
 * Two tag screen tests, each run against a local API server started and shut down around it. A
 * known tag shows its name and playlists and makes a GET on its playlists path. An unknown tag id
 * leads to a showing BlurredAlertDialogFragment whose window holds the not available tag string.
 */
package app.player.binder.y1.h

import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 45: a tag link shows the tag and its playlists; an unknown tag shows it is not available. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TagDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun tagLinkShowsItsPlaylists() {
        val screen = CatalogueSteps.open<TagDetailFragment>("fmawa://tag/tag-night")
        CatalogueSteps.assertShows(screen, "night", "Night Drive", "Late Jazz")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/tags/tag-night/playlists") })
    }

    @Test
    fun unknownTagShowsNotAvailable() {
        val main = JobsAHarness.openLink("fmawa://tag/tag-nowhere").get()
        JobsAHarness.awaitContent<TagDetailFragment>(main)
        // Assigned inside the wait so the found dialog stays available after it; only a fragment
        // whose dialog is showing counts, not one merely added.
        var alert: BlurredAlertDialogFragment? = null
        assertTrue("no alert shown", JobsAHarness.idleUntil {
            alert = main.supportFragmentManager.fragments.filterIsInstance<BlurredAlertDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            alert != null
        })
        // requireDialog throws if the fragment has no dialog, which the wait above has already
        // ruled out.
        assertTrue(JobsAHarness.awaitText(alert!!.requireDialog().window!!.decorView, main.getString(R.string.not_available_tag)))
    }
}
