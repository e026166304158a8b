/*
 * Each test opens one of the data settings' not-yet-downloaded rows against a local API server. It
 * checks that the expected fragment type opens showing its placeholder title. The lambda picks the
 * row's view from the settings binding, and the type argument names the fragment the step returns,
 * so the two must match.
 */
package app.download.album

import app.download.artist2.NotDownloadedArtistFragment
import app.download.notdownloaded.playlist.NotDownloadedPlaylistFragment
import app.download.trackitem.NotDownloadedTrackFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 97: the data settings' not yet downloaded rows open the not yet downloaded albums, artists, playlists and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotDownloadedAlbumTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumsRowOpensNotDownloadedAlbums() {
        // iconLabelTwo is the albums row. The artists, tracks and playlists rows below are
        // iconLabelOne, iconLabelThree and iconLabelFour.
        val (_, albums) = DownloadSteps.openFromDataSettings<NotDownloadedAlbumFragment> { it.iconLabelTwo }
        // Only the second value of the pair, the opened fragment, is used here.
        CollectionSteps.assertShows(albums.requireView(), "Not downloaded album title")
    }

    @Test
    fun artistsRowOpensNotDownloadedArtists() {
        val (_, artists) = DownloadSteps.openFromDataSettings<NotDownloadedArtistFragment> { it.iconLabelOne }
        CollectionSteps.assertShows(artists.requireView(), "Not downloaded artist title")
    }

    @Test
    fun playlistsRowOpensNotDownloadedPlaylists() {
        val (_, playlists) = DownloadSteps.openFromDataSettings<NotDownloadedPlaylistFragment> { it.iconLabelFour }
        CollectionSteps.assertShows(playlists.requireView(), "Not downloaded playlist title")
    }

    @Test
    fun tracksRowOpensNotDownloadedTracks() {
        val (_, tracks) = DownloadSteps.openFromDataSettings<NotDownloadedTrackFragment> { it.iconLabelThree }
        CollectionSteps.assertShows(tracks.requireView(), "Not downloaded track title")
    }
}
