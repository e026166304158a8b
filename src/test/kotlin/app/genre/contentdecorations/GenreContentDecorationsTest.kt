/*
 * Opens the dance-electronic genre page under Robolectric with a local API server and taps the
 * see-all labelled by the genre_detail_pop_title string. It waits for the features fragment in the
 * same activity, then checks that a featured line and an album title are shown.
 */
package app.genre.contentdecorations

import app.genre.detail.GenreDetailFragment
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19: the see-all under a genre's features opens its features screen, which shows the server's featured albums with their lines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreContentDecorationsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheGenresFeatures() {
        val genre = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        // The see-all is found by its label, so a change to genre_detail_pop_title moves the tap
        // with it.
        CatalogueSteps.tapSeeAll(genre, genre.getString(R.string.genre_detail_pop_title))
        val screen = JobsAHarness.awaitContent<GenreContentDecorationsFragment>(genre.requireActivity())
        CatalogueSteps.assertShows(screen, "Editors' pick", "Neon Tides")
    }
}
