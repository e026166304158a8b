/*
 * Starts a recognition with either a prepared match or none and follows where the app goes: a
 * match leads to that track's detail, and no match leads to the retry screen.
 */
package app.music.recognition.listening

import app.music.recognition.retry.GalraTroRetryFragment
import app.trackdetail.TrackDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.search.RecognitionSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 54: the recognition button listens; a match shows its track, no match offers a retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroListeningTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun matchShowsTheTrack() {
        // The match carries the track "t-neon-1", whose title "Low Tide" the detail screen must
        // show.
        val main = RecognitionSteps.recognize(RecognitionSteps.match("acr-low-tide", "t-neon-1", "Low Tide", "Neon Tides", "Lumen Drift"))
        val detail = CollectionSteps.awaitContentAdvancing<TrackDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "Low Tide")
    }

    @Test
    fun noMatchOffersRetry() {
        // A null answer means nothing was recognized. Waiting until the retry fragment appears is
        // this test's only check.
        val main = RecognitionSteps.recognize(null)
        CollectionSteps.awaitContentAdvancing<GalraTroRetryFragment>(main)
    }
}
