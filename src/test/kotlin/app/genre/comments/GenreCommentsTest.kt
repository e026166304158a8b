package app.genre.comments

import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.genre.comments.GenreCommentsBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: a genre's comments (those on its artists' albums and tracks) show on its comments screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreCommentsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresComments() {
        val screen = CatalogueSteps.openFromHome(GenreCommentsFragment.newInstance(GenreCommentsBundle(GenreId.ELECTRONIC)))
        CatalogueSteps.assertShows(screen, "The second track is the one.")
    }
}
