/*
 * Opens a catalogue track's detail, follows its lyrics card to the lyrics screen, checks the
 * lyrics text, and then waits for the server to receive the lyrics report.
 */
package app.lyrics.trigger

import app.lyrics.card.LyricsCardView
import app.trackdetail.TrackDetailFragment
import app.ui.track.lyrics.TrackLyricsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 65: the lyrics a track's lyrics screen shows are reported to the local server (device lyrics report). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LyricsReportTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun shownLyricsAreReported() {
        val track = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-hollow-1")
        // The lyrics card is awaited first, and then its first child is tapped to open the lyrics
        // screen.
        MenuSteps.tap(MenuSteps.await(track, LyricsCardView::class.java).getChildAt(0))
        val screen = JobsAHarness.awaitContent<TrackLyricsFragment>(track.requireActivity())
        CatalogueSteps.assertShows(screen, "down the pine road home")

        // The report can arrive after the text is shown, so the wait polls the server's received
        // request lines for one starting with this POST path. On failure, the message prints
        // everything received.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v6/device/lyrics/report") } })
    }
}
