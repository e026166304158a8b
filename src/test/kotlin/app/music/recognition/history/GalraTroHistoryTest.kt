/*
 * Recognizes a track in one search activity, destroys that activity, then opens the search link in
 * a new one and follows the home's label to the recognition history. The history must list the
 * recognized track and still be the shown content. The match comes from RecognitionSteps, and the
 * wait advances until the track detail appears.
 */
package app.music.recognition.history

import android.net.Uri
import app.trackdetail.TrackDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.RecognitionSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 57: the recognition history, opened from the search home's label, lists the stored recognitions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GalraTroHistoryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun listsTheRecognizedTrack() {
        val first = RecognitionSteps.openSearch()
        RecognitionSteps.recognize(RecognitionSteps.match("acr-low-tide", "t-neon-1", "Low Tide", "Neon Tides", "Lumen Drift"), first.get())
        CollectionSteps.awaitContentAdvancing<TrackDetailFragment>(first.get())
        // The first activity is fully destroyed. The history opened next therefore cannot rely on
        // that activity's state, only on what was stored.
        first.pause().stop().destroy()
        // Later, the search home again: its label opens the history.
        val main = CollectionSteps.openPaused(JobsAHarness.launch(Uri.parse("fmawa://search")))
        RecognitionSteps.lineBinding(main).label.performClick()
        val history = CollectionSteps.awaitContentAdvancing<GalraTroHistoryFragment>(main)
        CollectionSteps.assertShows(history.requireView(), "Low Tide")
        // The content container must still hold this same fragment instance, compared by identity,
        // so the history was not swapped for another screen after it appeared.
        assertTrue("the history gave way to " + main.supportFragmentManager.fragments,
            main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) === history)
    }
}
