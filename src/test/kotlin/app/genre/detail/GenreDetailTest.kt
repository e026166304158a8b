/*
 * Opens home on the genre & mood tab by link under Robolectric, finds the card for one genre, and
 * taps it. It checks that the genre page appears, that the genre was fetched from a v6 path, and
 * that the page shows the genre's name, a new albums heading and, after scrolling, a playlist.
 */
package app.genre.detail

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.feed.ui.HomeFragment
import app.home.genremood.GenreMoodCardView
import app.home.genremood.GenreMoodFragment
import app.ui.binding.ParallaxImageBinding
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

/** Job 19: a tap on a genre of the genre & mood tab opens that genre's page with its playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /**
     * Walks the view tree depth first and collects every GenreMoodCardView without looking inside
     * a card; a leaf view that is not a card adds nothing.
     */
    private fun cards(view: View): List<GenreMoodCardView> = when (view) {
        is GenreMoodCardView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun genreTapOpensTheGenrePage() {
        val home = CatalogueSteps.open<HomeFragment>("fmawa://genre-mood")
        val tab = CatalogueSteps.tab<GenreMoodFragment>(home)
        CatalogueSteps.assertShows(tab, "Genre title electronic")
        val card = cards(tab.requireView()).first { "Genre title electronic" in JobsAHarness.texts(it) }
        // The click goes to the bottomDivider of the data binding on the card's first child, so
        // that child must carry a ParallaxImageBinding. getBinding returns null for a view with no
        // binding, which !! turns into a failure.
        DataBindingUtil.getBinding<ParallaxImageBinding>(card.getChildAt(0))!!.bottomDivider.performClick()
        val screen = JobsAHarness.awaitContent<GenreDetailFragment>(home.requireActivity())
        // The prefix fixes the genre id with its genre. prefix and the " as u-" text the log
        // carries after the path; the rest of the line is left open.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v6/genres/genre.dance-electronic as u-") } })
        CatalogueSteps.assertShows(screen, "Genre title electronic", "New albums")
        // The playlist may sit below the first screen, so the test scrolls until its name is among
        // the view's texts before asserting.
        MenuSteps.scrollUntil(screen) { "Night Drive" in JobsAHarness.texts(screen.requireView()) }
        CatalogueSteps.assertShows(screen, "Night Drive")
    }
}
