/*
 * Opens the teltaza deep link with the local API server running. It checks that the screen shows
 * the ranked playlists' titles and author line, and that the app fetched the site data with a GET
 * /v5/site.
 */
package app.teltaza.ui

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

/** Job 24: the music charts link shows the genre ranking's playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TeltaZaTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun musicChartsShowTheRankedPlaylists() {
        val screen = CatalogueSteps.open<TeltaZaFragment>("fmawa://teltaza")
        CatalogueSteps.assertShows(screen, "Night Drive", "Playlist by: Mika", "Campfire")
        // Requests are matched by the prefix of the logged line, so any query string or suffix
        // after /v5/site still counts. On failure, the message prints every request received.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
