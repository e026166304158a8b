package app.download.artist.detail

import app.download.downloaded.artist.DownloadedArtistFragment
import app.ui.binding.ArtistSortBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 96: once a paid user downloaded an album, its artist in the downloaded artists opens listing that album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedArtistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun downloadedArtistListsItsAlbum() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        main.contentNavigator.addTo(DownloadedArtistFragment.newInstance())
        val artists = JobsAHarness.awaitContent<DownloadedArtistFragment>(main)
        DownloadSteps.closeInterstitial(main)
        CollectionSteps.assertShows(artists.requireView(), "Lumen Drift")
        PlaylistSteps.tap(MenuSteps.bindings(artists.requireView()).filterIsInstance<ArtistSortBinding>()
            .first { JobsAHarness.texts(it.root).contains("Lumen Drift") }.root)
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedArtistDetailFragment>(main).requireView(), "Neon Tides")
        service.destroy()
    }
}
