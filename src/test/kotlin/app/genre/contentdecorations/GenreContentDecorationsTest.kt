package app.genre.contentdecorations

import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.genre.content_decorations.GenreContentDecorationsBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: a genre's features show the server's featured albums with their lines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreContentDecorationsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresFeatures() {
        val screen = CatalogueSteps.openFromHome(GenreContentDecorationsFragment.newInstance(GenreContentDecorationsBundle(GenreId.ELECTRONIC)))
        CatalogueSteps.assertShows(screen, "Editors' pick", "Neon Tides")
    }
}
