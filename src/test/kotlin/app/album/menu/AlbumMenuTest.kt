/*
 * Opens an album screen and taps the menu icon in its player panel. It then checks that the
 * album's menu dialog shows the album and artist names and that its favourite item sends a
 * favourite request for that album to the local server.
 */
package app.album.menu

import app.album.detail.stat.AlbumDetailFragment
import app.album.detail.stat.PlayerPanelView
import app.ui.binding.AlbumMenuBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: the album screen's menu button opens the album's menu, whose favourite item adds the album to the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumMenuTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun albumMenuShowsTheAlbumAndAddsItToFavorites() {
        val screen = CatalogueSteps.open<AlbumDetailFragment>("fmawa://album/al-neon")
        MenuSteps.tap(MenuSteps.await(screen, PlayerPanelView::class.java).binding.menuIconView)
        // The menu is a dialog fragment with its own window, so its views are searched from the
        // dialog's decor view, not from the album screen's view.
        val menu = MenuSteps.popUp<AlbumMenuDialogFragment>(screen).requireDialog().window!!.decorView
        MenuSteps.assertShows(menu, "Neon Tides", "Lumen Drift")
        MenuSteps.tap(MenuSteps.binding<AlbumMenuBinding>(menu).editItem)
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/album/al-neon")
    }
}
