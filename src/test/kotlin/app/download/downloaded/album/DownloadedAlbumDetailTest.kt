/*
 * Downloads an album as a paid user, opens the downloaded albums list, taps the album's row and
 * waits for the album detail screen to show one of its tracks. Rows are matched by binding type
 * and by the album title among their texts, not by position.
 */
package app.download.downloaded.album

import app.downloaded.albums.DownloadedAlbumFragment
import app.ui.binding.SongItemBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 96: once a paid user downloaded an album, the downloaded albums list it and it opens with its tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedAlbumDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun downloadedAlbumOpensWithItsTracks() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        main.contentNavigator.addTo(DownloadedAlbumFragment.newInstance())
        val albums = JobsAHarness.awaitContent<DownloadedAlbumFragment>(main)
        // The interstitial is closed before the list is used, as in the other downloaded screens'
        // tests.
        DownloadSteps.closeInterstitial(main)
        CollectionSteps.assertShows(albums.requireView(), "Neon Tides")
        // firstClickArea is the view of the SongItemBinding row that the test taps to open the
        // album.
        MenuSteps.bindings(albums.requireView()).filterIsInstance<SongItemBinding>()
            .first { JobsAHarness.texts(it.root).contains("Neon Tides") }.firstClickArea.performClick()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedAlbumDetailFragment>(main).requireView(), "Harbor Lights")
        // The download service served at the start is destroyed once the detail has been checked.
        service.destroy()
    }
}
