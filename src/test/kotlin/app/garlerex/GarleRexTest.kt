/*
 * Runs the track-credits screen under Robolectric against a local API server that starts before
 * each test and shuts down after it. The screen is built from a bundle holding a track id and
 * opened from home. The test then checks the shown texts and that the server logged the track
 * fetch.
 */
package app.garlerex

import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 41: a track's credits show the track, its artist and album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GarleRexTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun creditsShowTheTrack() {
        // The bundle's id, t-hollow-1, is the same id the request check below expects in the path.
        val screen = CatalogueSteps.openFromHome(GarleRexFragment.newInstance(GarleRexBundle("t-hollow-1")))
        CatalogueSteps.assertShows(screen, "Pine Road", "Cedar & Stone")
        MenuSteps.assertReceived({ server.received }, "GET /v5/tracks/t-hollow-1")
    }
}
