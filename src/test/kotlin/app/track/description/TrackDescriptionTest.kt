/*
 * Opens the track description screen for one track id on top of home and checks that the screen
 * shows that track's title and that the track was fetched from the local server.
 */
package app.track.description

import fm.awa.liverpool.ui.track.description.TrackDescriptionBundle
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

/** Job 42: a track's description screen shows the track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackDescriptionTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun descriptionShowsTheTrack() {
        // The fragment is built through newInstance from a bundle that carries the track id. The
        // same id has to appear in the expected request path below.
        val screen = CatalogueSteps.openFromHome(TrackDescriptionFragment.newInstance(TrackDescriptionBundle("t-neon-1")))
        CatalogueSteps.assertShows(screen, "Low Tide")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/tracks/t-neon-1") })
    }
}
