/*
 * Opens the track detail screen through a deep link, opens its menu through openMenu and checks
 * the favourite item against the local server's request log. The second test first adds the
 * favourite, waits for the menu to close, reopens it and removes the favourite, so it relies on
 * the favourite state changing within the one test.
 */
package app.track.menu

import android.view.View
import app.trackdetail.TrackDetailFragment
import app.trackdetail.TrackDetailHeaderView
import app.ui.binding.PlayerControlBinding3
import app.ui.binding.TrackMenuDialogBinding3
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

/** Job 44: the track screen's menu button opens the track's menu, whose favourite item adds the track to the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackMenuTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun trackMenuShowsTheTrackAndAddsItToFavorites() {
        val screen = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-hollow-1")
        val menu = openMenu(screen)
        MenuSteps.assertShows(menu, "Pine Road", "Cedar & Stone")
        // The third button of the menu binding is the favourite item. Its POST is awaited rather
        // than checked once.
        MenuSteps.tap(MenuSteps.binding<TrackMenuDialogBinding3>(menu).thirdButton)
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/track/t-hollow-1")
    }

    @Test
    fun favoriteItemOfAFavoriteTrackRemovesIt() {
        val screen = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-hollow-1")
        MenuSteps.tap(MenuSteps.binding<TrackMenuDialogBinding3>(openMenu(screen)).thirdButton)
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/track/t-hollow-1")
        // Waiting until no TrackMenuFragment remains lets the next popUp find the newly opened
        // menu rather than the one being dismissed.
        JobsAHarness.idleUntil { screen.requireActivity().supportFragmentManager.fragments.none { it is TrackMenuFragment } }
        val unfavorite = MenuSteps.binding<TrackMenuDialogBinding3>(openMenu(screen)).button
        // The removal button only becomes visible once the menu knows the track is a favourite, so
        // the test waits for that before clicking.
        assertTrue("the menu offers no removal", JobsAHarness.idleUntil { unfavorite.visibility == View.VISIBLE })
        unfavorite.performClick()
        MenuSteps.assertReceived({ server.received }, "DELETE /v4/favorites/track/t-hollow-1")
    }

    private fun openMenu(screen: TrackDetailFragment): View {
        // The tap target is the root view of the player-control binding inside the awaited header
        // view.
        MenuSteps.tap(MenuSteps.binding<PlayerControlBinding3>(MenuSteps.await(screen, TrackDetailHeaderView::class.java)).rootView)
        // The dialog's decor view is returned because a dialog has its own window, outside the
        // activity's view hierarchy, so the assertions must search there.
        return MenuSteps.popUp<TrackMenuFragment>(screen).requireDialog().window!!.decorView
    }
}
