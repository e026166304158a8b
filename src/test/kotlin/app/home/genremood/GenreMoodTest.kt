/*
 * Opens home by the genre-mood link under Robolectric with a local API server and takes the genre
 * & mood tab. It checks that three genre titles show and that a v5 site request was sent.
 */
package app.home.genremood

import app.feed.ui.HomeFragment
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

/** Job 18: the genre-mood link opens home on the genre & mood tab, which shows the genres and moods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreMoodTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun genreMoodLinkShowsGenresAndMoods() {
        val tab = CatalogueSteps.tab<GenreMoodFragment>(CatalogueSteps.open<HomeFragment>("fmawa://genre-mood"))
        CatalogueSteps.assertShows(tab, "Genre title electronic", "Genre title folk country", "Genre title jazz blues")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
