/*
 * Checks the genre essentials link against the local server. A known genre opens the essential
 * playlists screen, shows its playlists and sends a request to the essentials endpoint. An unknown
 * genre lands on the home screen and sends no essentials request.
 */
package app.essentials.playlists

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 20: a genre's essentials link shows the genre's essential playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EssentialsPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun genreEssentialsLinkShowsTheGenresPlaylists() {
        // The path's last part names the genre; "dance-electronic" is one the local server knows.
        val screen = CatalogueSteps.open<GenreMoodEssentialsPlaylistsFragment>("fmawa://genre-mood/playlists/dance-electronic")
        CatalogueSteps.assertShows(screen, "Night Drive", "Mika")
        // The request log holds one string per request, beginning with method and path, so a
        // prefix match finds the essentials call.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v6/essentials") })
    }

    @Test
    fun unknownGenreLinkOpensTheGenreAndMoodTab() {
        // A genre the app does not know falls back to the home screen, which is why HomeFragment
        // is awaited here.
        CatalogueSteps.open<HomeFragment>("fmawa://genre-mood/playlists/no-such-genre")
        // none() checks that no essentials request went out at all for the unknown genre.
        assertTrue(server.received.toString(), server.received.none { it.startsWith("GET /v6/essentials") })
    }
}
