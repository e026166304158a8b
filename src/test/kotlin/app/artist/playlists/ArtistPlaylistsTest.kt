package app.artist.playlists

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35: the playlists an artist appears on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistPlaylistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsThePlaylistsTheArtistIsOn() {
        val screen = CatalogueSteps.open<ArtistPlaylistsFragment>("fmawa://artist/ar-lumen/appears")
        CatalogueSteps.assertShows(screen, "Night Drive")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/artists/ar-lumen/") } })
    }
}
