package app.downloaded.albums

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

/** Job 96: the downloaded albums link opens the downloaded albums; a new (free) user has downloaded none, and the screen says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedAlbumsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun noDownloadedAlbumsSaysSo() {
        val main = JobsAHarness.openLink("fmawa://downloadedmusic/albums").get()
        val albums = JobsAHarness.awaitContent<DownloadedAlbumFragment>(main).requireView()
        CollectionSteps.assertShows(albums, "Downloaded album empty")
    }
}
