/*
 * Opens an artist's tracks list by deep link against a local API server. It checks that three of
 * the artist's tracks show and that the tracks endpoint was requested.
 */
package app.artist.track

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

/** Job 35: an artist's tracks link lists that artist's tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistTracksTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun artistTracksLinkListsTheTracks() {
        val screen = CatalogueSteps.open<ArtistTracksFragment>("fmawa://artist/ar-cedar/tracks")
        CatalogueSteps.assertShows(screen, "Pine Road", "Stone Bridge", "Lantern")
        // Checked once, right after the text shows, so the request must already be in the list by
        // then.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/artists/ar-cedar/tracks") })
    }
}
