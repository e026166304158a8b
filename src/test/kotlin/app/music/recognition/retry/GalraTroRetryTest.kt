/*
 * Starts a recognition that finds nothing, waits for the retry screen, prepares a match for the
 * next listen and taps the retry button. The track detail of that match must then appear.
 */
package app.music.recognition.retry

import app.trackdetail.TrackDetailFragment
import com.lorvovex.rec.sdk.LorvoVexClient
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

/** Job 56: when nothing was recognized, the retry screen's button listens again; a match then shows its track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroRetryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun retryListensAgain() {
        val main = RecognitionSteps.recognize(null)
        val retry = CollectionSteps.awaitContentAdvancing<GalraTroRetryFragment>(main)
        // The next answer is set before the tap, so the second listen started by the button gets
        // the match and not another empty result.
        LorvoVexClient.setNextAnswerForTesting(RecognitionSteps.match("acr-low-tide", "t-neon-1", "Low Tide", "Neon Tides", "Lumen Drift"))
        // Listening again goes through the same main activity, and the detail is awaited there.
        RecognitionSteps.tapButton(retry.requireView())
        val detail = CollectionSteps.awaitContentAdvancing<TrackDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "Low Tide")
    }
}
