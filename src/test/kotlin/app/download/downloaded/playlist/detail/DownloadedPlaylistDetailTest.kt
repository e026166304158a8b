/*
 * Downloads one playlist for a paid user through the download steps and waits until the downloaded
 * playlists show exactly Campfire. It then taps the playlist's artwork and checks that the
 * playlist detail shows one of its tracks.
 */
package app.download.downloaded.playlist.detail

import fm.awa.liverpool.App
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

/** Job 96: once a paid user downloaded a playlist, the downloaded playlists list it and it opens with its tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedPlaylistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun downloadedPlaylistOpensWithItsTracks() {
        val service = DownloadSteps.serveDownloadService()
        val list = DownloadSteps.openDownloadedPlaylists(server, "p-campfire" to 3)
        // The test idles until the rows match instead of reading them right away.
        JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list) == listOf("Campfire") }
        // artworkBackground is the part of the row the test taps to open the detail.
        PlaylistSteps.row(list, "Campfire").artworkBackground.performClick()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedPlaylistDetailFragment>(list.requireActivity()).requireView(), "Pine Road")
        service.destroy()
    }
}
