/*
 * Opens the artist's albums list by deep link against a local API server. It checks that the list
 * shows the album and that the artist's albums endpoint was requested.
 */
package app.artist.albums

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

/** Job 35: an artist's albums link lists that artist's albums. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistAlbumsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun artistAlbumsLinkListsTheAlbums() {
        val screen = CatalogueSteps.open<ArtistAlbumsFragment>("fmawa://artist/ar-lumen/albums")
        CatalogueSteps.assertShows(screen, "Neon Tides")
        // The request list doubles as the failure message, so a miss prints every request the
        // server saw.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/artists/ar-lumen/albums") })
    }
}
