/*
 * Opens a track deep link with the local API server running and checks that the screen shows the
 * track title, its artist and a line of its lyrics, and that the app fetched the track by id.
 */
package app.trackdetail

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

/** Job 39: a track link shows the track, its artist and its lyrics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun trackLinkShowsTheTrack() {
        val screen = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-hollow-1")
        CatalogueSteps.assertShows(screen, "Pine Road", "Cedar & Stone", "down the pine road home")
        // The id in the expected request path must match the id in the link.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/tracks/t-hollow-1") })
    }
}
