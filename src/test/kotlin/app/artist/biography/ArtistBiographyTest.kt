/*
 * Builds the biography fragment directly from an artist bundle and opens it from home against a
 * local API server. It checks that the artist's notes show and that the artist was fetched.
 */
package app.artist.biography

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35: an artist's biography shows the artist's liner notes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistBiographyTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun biographyShowsTheLinerNotes() {
        val screen = CatalogueSteps.openFromHome(ArtistBiographyFragment.newInstance(ArtistBiographyBundle("ar-cedar")))
        CatalogueSteps.assertShows(screen, "Folk quartet known for long live sets.")
        // The request check polls with idleUntil instead of reading the list once, so a fetch
        // recorded after the text shows still passes.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/artists/ar-cedar") } })
    }
}
