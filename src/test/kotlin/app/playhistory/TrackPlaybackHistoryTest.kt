package app.playhistory

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 86: the play history link opens the playback history screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackPlaybackHistoryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playHistoryOpensWithItsTitle() {
        val main = JobsAHarness.openLink("fmawa://playhistory").get()
        val history = JobsAHarness.awaitContent<TrackPlaybackHistoryFragment>(main)
        CollectionSteps.assertShows(history.requireView(), "Track playback history title")
    }
}
