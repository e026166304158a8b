/*
 * Checks the album screen against a local API server in three cases. A known album shows its
 * title, artist and tracks, and the album endpoint was requested. An id the server lacks brings up
 * an alert dialog fragment. For an album downloaded as a paid user, the download button asks for
 * confirmation, after which the server gets a delete and the first track's stored file is gone.
 */
package app.album.detail.stat

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32: an album link shows the album's name, artist and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumLinkShowsItsTracks() {
        val screen = CatalogueSteps.open<AlbumDetailFragment>("fmawa://album/al-neon")
        CatalogueSteps.assertShows(screen, "Neon Tides", "Lumen Drift", "Low Tide", "Harbor Lights")
        // The prefix match lets any query or suffix follow the path, and the request list is the
        // failure message.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/albums/al-neon") })
    }

    @Test
    fun albumTheServerLacksShowsNotAvailable() {
        val screen = CatalogueSteps.open<AlbumDetailFragment>("fmawa://album/al-missing")
        // idleUntil returns false rather than throwing when the alert never appears among the
        // parent fragment manager's fragments, so the assert reports it along with the requests.
        val shown = JobsAHarness.idleUntil { screen.parentFragmentManager.fragments.any { it is BlurredAlertDialogFragment } }
        assertTrue("no not-available alert; requests: ${server.received}", shown)
    }

    /** Job 98: on a downloaded album, the download button asks to delete the download, and a yes deletes it. */
    @Test
    fun downloadButtonDeletesTheDownload() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        DownloadSteps.closeInterstitial(main)
        DownloadSteps.tapAlbumDownload(JobsAHarness.awaitContent(main))
        SocialSteps.confirm()
        MenuSteps.assertReceived({ server.received }, "DELETE /v4/me/offlines")
        assertTrue("the album's tracks are still stored", JobsAHarness.idleUntil { DownloadSteps.downloadedFile("t-neon-1") == null })
        service.destroy()
    }
}
