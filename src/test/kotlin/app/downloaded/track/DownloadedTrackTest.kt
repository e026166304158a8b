/*
 * Checks that the three downloaded-music links for tracks, artists and playlists each open their
 * own screen and that, for a user with no downloads, each screen shows its empty message. Every
 * test opens its link through the harness, waits for the matching fragment to be the content, and
 * then looks for that screen's empty text in its view tree.
 */
package app.downloaded.track

import app.download.downloaded.artist.DownloadedArtistFragment
import app.downloaded.playlist.list.DownloadedPlaylistFragment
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

/** Job 96: the downloaded music links open the downloaded tracks, artists and playlists; a new user has none, and each says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadedTrackTest {

    /**
     * A fresh local server per test instance, started before and shut down after every test, so no
     * state carries between tests.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun noDownloadedTracksSaysSo() {
        // The link is opened on a new main activity; get() hands back that activity for the waits
        // below.
        val main = JobsAHarness.openLink("fmawa://downloadedmusic/tracks").get()
        // The fragment type and the empty text must match the link; awaiting the wrong type would
        // wait on a screen the link never opens.
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedTrackFragment>(main).requireView(), "Downloaded track empty")
    }

    @Test
    fun noDownloadedArtistsSaysSo() {
        val main = JobsAHarness.openLink("fmawa://downloadedmusic/artists").get()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedArtistFragment>(main).requireView(), "Downloaded artist empty")
    }

    @Test
    fun noDownloadedPlaylistsSaysSo() {
        val main = JobsAHarness.openLink("fmawa://downloadedmusic/playlists").get()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedPlaylistFragment>(main).requireView(), "Downloaded playlist empty")
    }
}
