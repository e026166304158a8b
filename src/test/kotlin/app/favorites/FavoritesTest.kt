package app.favorites

import androidx.databinding.DataBindingUtil
import app.favorite.sortdialog.FavoritesSortDialog
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.ui.binding.SearchInputBinding
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 82-83 and 85: the favourites link opens the hub on its albums tab, listing the user's favourite albums, in the order the sort dialog sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavoritesTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumsTabListsFavouritesAndSortsByName() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://favorites/albums")
        val hub = JobsAHarness.awaitContent<FavoritesFragment>(main).requireView()
        CollectionSteps.assertShows(hub, "Blue Hours")
        CollectionSteps.assertShows(hub, "Hollow Pines")
        assertTrue("recently added first", shownBefore(hub, "Hollow Pines", "Blue Hours"))

        // The filter row's sort button opens the sort dialog; choose album name and apply.
        val sortRow = JobsAHarness.find(hub, SortFilterView::class.java)!!
        DataBindingUtil.getBinding<SearchInputBinding>(sortRow.getChildAt(0))!!.clearIcon.performClick()
        var sort: FavoritesSortDialogFragment? = null
        JobsAHarness.idleUntil { sort = main.supportFragmentManager.fragments.filterIsInstance<FavoritesSortDialogFragment>().firstOrNull(); sort?.dialog != null }
        val dialog = (sort!!.dialog as FavoritesSortDialog).binding
        dialog.secondCheckView.performClick()
        dialog.subtitleText.performClick()

        assertTrue("album names in order: " + JobsAHarness.texts(hub), JobsAHarness.idleUntil { shownBefore(hub, "Blue Hours", "Hollow Pines") })
    }

    private fun shownBefore(view: android.view.View, first: String, second: String): Boolean {
        val texts = JobsAHarness.texts(view)
        return texts.indexOf(first) in 0 until texts.indexOf(second)
    }
}
