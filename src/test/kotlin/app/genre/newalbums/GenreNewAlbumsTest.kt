/*
 * Opens the dance-electronic genre page under Robolectric with a local API server, taps the
 * see-all labelled by genre_new_albums_title, and waits for the new albums fragment. It checks
 * both a shown album and a request for the genre's album releases.
 */
package app.genre.newalbums

import app.genre.detail.GenreDetailFragment
import fm.awa.common.R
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

/** Job 19: the see-all under a genre's new albums opens its new albums screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreNewAlbumsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresNewAlbums() {
        val genre = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        CatalogueSteps.tapSeeAll(genre, genre.getString(R.string.genre_new_albums_title))
        val screen = JobsAHarness.awaitContent<GenreNewAlbumsFragment>(genre.requireActivity())
        CatalogueSteps.assertShows(screen, "Neon Tides")
        // Any v6 genres request whose path contains electronic/releases/albums passes, so the
        // exact form of the genre id is left open.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v6/genres/") && "electronic/releases/albums" in it } })
    }
}
