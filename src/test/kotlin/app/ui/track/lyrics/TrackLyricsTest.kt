/*
 * Opens a track's detail screen by deep link, taps its lyrics card, waits for the lyrics screen to
 * become content on the track's activity, and checks that the screen shows a lyric line served by
 * the local API server.
 */
package app.ui.track.lyrics

import app.lyrics.card.LyricsCardView
import app.trackdetail.TrackDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 40: a tap on the lyrics of the track's screen opens the track's lyrics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackLyricsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun lyricsTapOpensTheTracksLyrics() {
        val track = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-hollow-1")
        // The tap goes to the card's first child rather than to the card view itself.
        MenuSteps.tap(MenuSteps.await(track, LyricsCardView::class.java).getChildAt(0))
        // The lyrics screen is awaited on the track fragment's host activity, not inside the track
        // fragment.
        val screen = JobsAHarness.awaitContent<TrackLyricsFragment>(track.requireActivity())
        CatalogueSteps.assertShows(screen, "down the pine road home")
    }
}
