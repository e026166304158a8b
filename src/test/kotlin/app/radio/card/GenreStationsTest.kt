package app.radio.card

import app.genre.detail.GenreDetailFragment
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

/** Job 28: a genre's page shows the genre's radio stations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreStationsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun genrePageShowsItsStations() {
        val screen = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        CatalogueSteps.assertShows(screen, "New albums")
        val shown = MenuSteps.scrollUntil(screen) { JobsAHarness.find(screen.requireView(), StationCardView::class.java) != null }
        assertTrue("no station card; the page shows ${JobsAHarness.texts(screen.requireView())}", shown)
        CatalogueSteps.assertShows(screen, "Genre station dance electronic gl")
    }
}
