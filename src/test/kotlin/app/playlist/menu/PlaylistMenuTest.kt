/*
 * Opens a playlist's detail screen from its link and taps the header's more button. It waits for
 * the PlaylistMenuDialogFragment the screen pops up and searches that dialog's window. The test
 * checks that the menu shows the playlist's name and a second name. It then taps the binding's
 * addItem view and expects a POST to the playlist's favourites endpoint.
 */
package app.playlist.menu

import app.content.detail.presenter.PlaylistHeaderView
import app.ui.binding.PlaylistMenuDialogBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 38: the playlist screen's menu button opens the playlist's menu, whose favourite item adds the playlist to the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaylistMenuTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playlistMenuShowsThePlaylistAndAddsItToFavorites() {
        val screen = CatalogueSteps.open<PlaylistDetailFragment>("fmawa://playlist/p-night-drive")
        MenuSteps.tap(MenuSteps.await(screen, PlaylistHeaderView::class.java).binding.mMoreButton)
        // The dialog's views live in their own window, so they are searched from that window's
        // decor view, not from the fragment's view; window!! throws if the dialog has no window.
        val menu = MenuSteps.popUp<PlaylistMenuDialogFragment>(screen).requireDialog().window!!.decorView
        MenuSteps.assertShows(menu, "Night Drive", "Mika")
        // The binding's addItem view is the one tapped for the favourite; the request check below
        // is what ties the two together.
        MenuSteps.tap(MenuSteps.binding<PlaylistMenuDialogBinding>(menu).addItem)
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/playlist/p-night-drive")
    }
}
