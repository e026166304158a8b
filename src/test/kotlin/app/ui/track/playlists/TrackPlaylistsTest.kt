/*
 * Opens the track-playlists screen for one track from home, checks that two playlist names served
 * by the local API server are shown, and checks that the server logged a GET on that track's
 * playlists path.
 */
package app.ui.track.playlists

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 43: the playlists a track appears on are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun listsThePlaylistsWithTheTrack() {
        val screen = CatalogueSteps.openFromHome(TrackPlaylistsFragment.newInstance(TrackPlaylistsBundle("t-blue-1")))
        CatalogueSteps.assertShows(screen, "Night Drive", "Late Jazz")
        // Checked without waiting, after the names are already on screen; the match is a prefix,
        // so any query after the path still matches.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/tracks/t-blue-1/playlists") })
    }
}
