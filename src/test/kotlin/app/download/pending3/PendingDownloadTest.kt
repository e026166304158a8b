package app.download.pending3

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

/** Job 95: the download queue link opens the queue; a new (free) user has nothing queued, and the queue says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PendingDownloadTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun emptyQueueSaysSo() {
        val main = JobsAHarness.openLink("fmawa://downloading").get()
        val queue = JobsAHarness.awaitContent<PendingDownloadFragment>(main).requireView()
        CollectionSteps.assertShows(queue, "Pending download track count: 0 tracks")
        CollectionSteps.assertShows(queue, "Pending download empty")
    }
}
