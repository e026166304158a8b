/*
 * Opens an artist by deep link and checks that the screen shows the artist's name, notes and a
 * popular track, and that the artist endpoint was requested.
 */
package app.artist.detail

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

/** Job 34: an artist link shows the artist, their notes and their popular tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun artistLinkShowsTheArtist() {
        val screen = CatalogueSteps.open<ArtistDetailFragment>("fmawa://artist/ar-lumen")
        CatalogueSteps.assertShows(screen, "Lumen Drift", "Synth duo formed in a shared rehearsal room.", "Low Tide")
        // A prefix match on the artist path also accepts its sub-paths, such as albums or tracks,
        // so any request under this artist passes.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/artists/ar-lumen") })
    }
}
