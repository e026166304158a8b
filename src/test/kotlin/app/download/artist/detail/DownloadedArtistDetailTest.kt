/*
 * Downloads an album as a paid user through shared download steps, then opens the downloaded
 * artists list, taps the artist row and checks the artist's detail screen. The first test checks
 * only the album title there. The second also opens a track row's menu and plays the track, ending
 * at the mini player. The download service is served for the whole test and destroyed at its end,
 * and the private helper returns the detail fragment once it has been added.
 */
package app.download.artist.detail

import app.download.downloaded.artist.DownloadedArtistFragment
import app.track.menu.TrackMenuFragment
import app.ui.binding.AbstractTrackLineBinding
import app.ui.binding.ArtistSortBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 96: once a paid user downloaded an album, its artist in the downloaded artists opens listing that album and its tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedArtistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun downloadedArtistListsItsAlbum() {
        // The service is served before the download is started and is destroyed only after the
        // checks.
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        CollectionSteps.assertShows(openArtistDetail(main).requireView(), "Neon Tides")
        service.destroy()
    }

    /** A track row's menu button opens the track's menu, and a tap on the row plays the track. */
    @Test
    fun trackRowPlaysAndItsMenuButtonOpensTheMenu() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3)
        // The player service is bound before the detail is opened and the row is tapped to play.
        PlaybackSteps.bindPlayerService()
        val detail = openArtistDetail(main.get())
        CollectionSteps.assertShows(detail.requireView(), "Harbor Lights")
        // Rows are matched by binding type and by the track title among their texts, so the match
        // does not depend on the row's position.
        val row = MenuSteps.bindings(detail.requireView()).filterIsInstance<AbstractTrackLineBinding>()
            .first { JobsAHarness.texts(it.root).contains("Harbor Lights") }
        // explicitBadge is the view this row binding exposes for the menu. The tap must pop up a
        // TrackMenuFragment showing the same track.
        MenuSteps.tap(row.explicitBadge)
        val menu = MenuSteps.popUp<TrackMenuFragment>(detail)
        MenuSteps.assertShows(menu.requireDialog().window!!.decorView, "Harbor Lights")
        menu.dismiss()
        // A tap on the row's clickArea starts playback. The test then leaves the full player and
        // looks for the title on the mini player.
        MenuSteps.tap(row.clickArea)
        PlayerSteps.leaveFullPlayer(main.get())
        PlayerSteps.miniPlayerPage(main.get(), "Harbor Lights", PlayerSteps::awaitPlayerText)
        PlayerSteps.close(main)
        service.destroy()
    }

    /**
     * The interstitial is closed before the list is used, and the artist row is found by its name
     * among ArtistSortBinding rows rather than by position.
     */
    private fun openArtistDetail(main: MainActivity): DownloadedArtistDetailFragment {
        main.contentNavigator.addTo(DownloadedArtistFragment.newInstance())
        val artists = JobsAHarness.awaitContent<DownloadedArtistFragment>(main)
        DownloadSteps.closeInterstitial(main)
        CollectionSteps.assertShows(artists.requireView(), "Lumen Drift")
        PlaylistSteps.tap(MenuSteps.bindings(artists.requireView()).filterIsInstance<ArtistSortBinding>()
            .first { JobsAHarness.texts(it.root).contains("Lumen Drift") }.root)
        return JobsAHarness.awaitContent<DownloadedArtistDetailFragment>(main)
    }
}
