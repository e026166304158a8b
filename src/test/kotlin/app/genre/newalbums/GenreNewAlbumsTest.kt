package app.genre.newalbums

import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.ui.genre.new_albums.GenreNewAlbumsBundle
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

/** Job 19: a genre's new albums. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreNewAlbumsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresNewAlbums() {
        val screen = CatalogueSteps.openFromHome(GenreNewAlbumsFragment.newInstance(GenreNewAlbumsBundle(GenreId.ELECTRONIC)))
        CatalogueSteps.assertShows(screen, "Neon Tides")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v6/genres/") && "electronic/releases/albums" in it } })
    }
}
