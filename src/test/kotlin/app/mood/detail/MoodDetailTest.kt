/*
 * Opens the relax mood's link and checks that its playlists appear. It also checks that the page's
 * content was requested from the site endpoint of the local server.
 */
package app.mood.detail

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 21: a mood link shows the mood's official playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoodDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun moodLinkShowsTheMoodsPlaylists() {
        val screen = CatalogueSteps.open<MoodDetailFragment>("fmawa://mood/relax")
        // The playlists can sit below the first visible rows, so the screen is scrolled until
        // "Campfire" is among its texts.
        MenuSteps.scrollUntil(screen) { JobsAHarness.texts(screen.requireView()).contains("Campfire") }
        CatalogueSteps.assertShows(screen, "Campfire")
        // This is checked once, without waiting, because the request has to be made before any
        // playlist can be shown.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
