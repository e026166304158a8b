package fm.awa.download.service

import app.album.detail.stat.AlbumDetailFragment
import app.restriction.getstandard.GetStandardDialogFragment
import app.downloaded.track.DownloadedTrackFragment
import app.download.model.DownloadTrack
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 94: a paid user's tap on an album's download button has the download service fetch and store its tracks, which
 * the downloaded tracks screen then lists; a free user who taps it is offered the standard plan instead, and nothing
 * is downloaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadContentServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun paidUserDownloadsTheAlbum() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        main.contentNavigator.addTo(DownloadedTrackFragment.newInstance())
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<DownloadedTrackFragment>(main), "Low Tide", "Harbor Lights")
        service.destroy()
    }

    @Test
    fun freeUserIsOfferedTheStandardPlan() {
        val screen = CatalogueSteps.open<AlbumDetailFragment>("fmawa://album/al-neon")
        DownloadSteps.tapAlbumDownload(screen)
        val dialog = PlayerSteps.awaitDialog(screen.requireActivity() as MainActivity, GetStandardDialogFragment::class.java)
        assertTrue(JobsAHarness.texts(dialog.requireDialog().window!!.decorView).toString(), JobsAHarness.awaitText(dialog.requireDialog().window!!.decorView, "Get standard"))
        assertFalse(server.received.toString(), server.received.any { it.contains("offline.v2.m4a") })
    }

    /**
     * Job 94: two reads of the same stored track carry separate key arrays with the same bytes; they are one track.
     */
    @Test
    fun sameStoredTrackReadTwiceIsEqual() {
        fun read() = DownloadTrack("tr-1", "al-neon", byteArrayOf(1, 2, 3), "v1", 320, 10L, 20L, 30L, false, 2)
        val first = read()
        val second = read()
        assertEquals(first, second)
        assertEquals(1, setOf(first, second).size)
    }
}
