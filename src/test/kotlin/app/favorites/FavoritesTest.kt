/*
 * Checks the favourites hub against the local server, signed in or through links. One test opens
 * the albums tab, checks the recently-added order, then picks album name in the sort dialog and
 * waits for the order to change. The other two favourite a playlist from its menu, relaunch on the
 * playlists tab, and then either tap the playlist row to open it or filter the list after the app
 * is left and resumed. Text order is read from the flattened view texts, and the helpers walk the
 * view tree to find playlist rows.
 */
package app.favorites

import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.content.detail.presenter.PlaylistHeaderView
import app.favorite.playlist.list.FavoritePlaylistsFragment
import app.favorite.sortdialog.FavoritesSortDialog
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.playlist.menu.PlaylistMenuDialogFragment
import app.ui.binding.PlaylistLineBinding3
import app.ui.binding.PlaylistLineBinding4
import app.ui.binding.PlaylistMenuDialogBinding
import app.ui.binding.SearchInputBinding
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.playlist.PlaylistLineView
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Jobs 82-83 and 85: the favourites link opens the hub on its albums tab, listing the user's favourite albums, in the order the sort dialog sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavoritesTest {

    /**
     * A fresh local server per test instance, started before and shut down after every test.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumsTabListsFavouritesAndSortsByName() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://favorites/albums")
        val hub = JobsAHarness.awaitContent<FavoritesFragment>(main).requireView()
        CollectionSteps.assertShows(hub, "Blue Hours")
        CollectionSteps.assertShows(hub, "Hollow Pines")
        // Before any sort is chosen, "Hollow Pines" has to come before "Blue Hours".
        assertTrue("recently added first", shownBefore(hub, "Hollow Pines", "Blue Hours"))

        // The filter row's sort button opens the sort dialog; choose album name and apply.
        val sortRow = JobsAHarness.find(hub, SortFilterView::class.java)!!
        // The sort button is the clear icon of the search input bound to the sort row's first
        // child.
        DataBindingUtil.getBinding<SearchInputBinding>(sortRow.getChildAt(0))!!.clearIcon.performClick()
        var sort: FavoritesSortDialogFragment? = null
        // The lambda keeps the dialog fragment in sort and waits until its dialog has been
        // created, since the binding is read from that dialog.
        JobsAHarness.idleUntil { sort = main.supportFragmentManager.fragments.filterIsInstance<FavoritesSortDialogFragment>().firstOrNull(); sort?.dialog != null }
        val dialog = (sort!!.dialog as FavoritesSortDialog).binding
        dialog.secondCheckView.performClick()
        dialog.subtitleText.performClick()

        // idleUntil returns whether the order flipped in time; after sorting by name "Blue Hours"
        // comes before "Hollow Pines".
        assertTrue("album names in order: " + JobsAHarness.texts(hub), JobsAHarness.idleUntil { shownBefore(hub, "Blue Hours", "Hollow Pines") })
    }

    @Test
    fun tappingAFavouritePlaylistOpensIt() {
        // The helper has already favourited the playlist and opened the playlists tab.
        val main = openFavouritePlaylist().get()
        val hub = JobsAHarness.awaitContent<FavoritesFragment>(main).requireView()
        // The row is the first playlist line whose texts include "Campfire".
        val row = rows(hub).first { "Campfire" in JobsAHarness.texts(it) }
        (DataBindingUtil.getBinding<PlaylistLineBinding3>(row.getChildAt(0)) as PlaylistLineBinding4).clickableView.performClick()

        // Passes once the content slot holds a playlist detail fragment with a view; the message
        // names whatever fragment the tap opened instead.
        assertTrue("the tap opened " + main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content),
            JobsAHarness.idleUntil { (main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) as? PlaylistDetailFragment)?.view != null })
    }

    @Test
    fun filterNarrowsFavouritePlaylistsAfterReturningToTheApp() {
        // Keeps the controller, not just the activity, so the lifecycle can be driven next.
        val screen = openFavouritePlaylist()
        // The user leaves the app and comes back, then types a filter that no favourite matches.
        screen.pause().stop().restart().start().resume()
        val hub = JobsAHarness.awaitContent<FavoritesFragment>(screen.get())
        // The playlists tab is the hub's first FavoritePlaylistsFragment child, and its view holds
        // the filter row.
        val playlists = hub.childFragmentManager.fragments.filterIsInstance<FavoritePlaylistsFragment>().first().requireView()
        val sortRow = JobsAHarness.find(playlists, SortFilterView::class.java)!!
        // "zzz" matches no favourite, so the list should empty out.
        DataBindingUtil.getBinding<SearchInputBinding>(sortRow.getChildAt(0))!!.inputText.setText("zzz")

        // Waits with a limit of 10_000, longer than the other waits here, for "Campfire" to
        // disappear.
        assertTrue("still shown: " + JobsAHarness.texts(playlists), JobsAHarness.idleUntil(10_000) { "Campfire" !in JobsAHarness.texts(playlists) })
    }

    /** Favourites a playlist from its menu (job 38), then opens the favourites' playlists tab, which shows it. */
    private fun openFavouritePlaylist(): ActivityController<MainActivity> {
        // The first activity opens the playlist whose menu adds it to favourites.
        val first = JobsAHarness.openLink("fmawa://playlist/p-campfire")
        val playlist = JobsAHarness.awaitContent<PlaylistDetailFragment>(first.get())
        MenuSteps.tap(MenuSteps.await(playlist, PlaylistHeaderView::class.java).binding.mMoreButton)
        // The menu is a dialog, so its buttons are looked up under the dialog window's decor view.
        val menu = MenuSteps.popUp<PlaylistMenuDialogFragment>(playlist).requireDialog().window!!.decorView
        MenuSteps.tap(MenuSteps.binding<PlaylistMenuDialogBinding>(menu).addItem)
        // The favourite has to reach the server before the favourites screen is opened, or the tab
        // could show no "Campfire".
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/playlist/p-campfire")
        // The first activity is only paused and stopped, so the second launch starts from a fresh
        // main activity.
        first.pause().stop()

        // A new main activity is launched straight onto the favourites' playlists tab through its
        // link.
        val screen = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://favorites/playlists"))).setup()
        CollectionSteps.assertShows(JobsAHarness.awaitContent<FavoritesFragment>(screen.get()).requireView(), "Campfire")
        return screen
    }

    /**
     * Collects every playlist line view in the tree in child order; a playlist line view is taken
     * whole and not searched inside.
     */
    private fun rows(view: android.view.View): List<PlaylistLineView> = when (view) {
        is PlaylistLineView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * True only when both texts are shown and the first comes earlier, as checked by this index
     * test.
     */
    private fun shownBefore(view: android.view.View, first: String, second: String): Boolean {
        val texts = JobsAHarness.texts(view)
        // With texts ["Hollow Pines", "Blue Hours"], first "Hollow Pines" at 0 lies in 0 until 1
        // and gives true; a missing first gives -1 and a missing second gives an empty range, both
        // false.
        return texts.indexOf(first) in 0 until texts.indexOf(second)
    }
}
