/*
 * Opens the top-100 playlist ranking link against a local API server. It checks that the screen
 * shows the ranks 1 and 2 with two playlist names, and that the app sent a request to /v5/site.
 */
package app.playlist.list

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

/** Job 25: the top-100 link lists the ranked playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RankedPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun top100LinkListsRankedPlaylists() {
        val screen = CatalogueSteps.open<RankedPlaylistsFragment>("fmawa://ranking/playlist/top100")
        CatalogueSteps.assertShows(screen, "1", "Night Drive", "2", "Campfire")
        // The request log is read once, after assertShows has returned, rather than polled with
        // idleUntil.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
