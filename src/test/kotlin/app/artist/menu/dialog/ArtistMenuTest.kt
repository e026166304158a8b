/*
 * Opens an artist screen and taps the badge icon in its header to pop up the artist menu. It then
 * checks that the menu shows the artist's name and that its menu button sends a favourite request
 * for the artist. Views are reached through their data bindings, not looked up by id.
 */
package app.artist.menu.dialog

import app.artist.detail.ArtistDetailFragment
import app.artist.detail.HeaderView
import app.ui.binding.ArtistDetailHeaderBinding
import app.ui.binding.PortArtistMenuDialogBinding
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

/** Job 36: the artist screen's menu button opens the artist's menu, whose favourite item adds the artist to the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistMenuTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun artistMenuShowsTheArtistAndAddsThemToFavorites() {
        val screen = CatalogueSteps.open<ArtistDetailFragment>("fmawa://artist/ar-lumen")
        // The header view is awaited before its binding is read, and the tap goes to its badge
        // icon, which opens the menu.
        MenuSteps.tap(MenuSteps.binding<ArtistDetailHeaderBinding>(MenuSteps.await(screen, HeaderView::class.java)).badgeIcon)
        val menu = MenuSteps.popUp<ArtistMenuDialogFragment>(screen).requireDialog().window!!.decorView
        MenuSteps.assertShows(menu, "Lumen Drift")
        MenuSteps.tap(MenuSteps.binding<PortArtistMenuDialogBinding>(menu).menuButton)
        MenuSteps.assertReceived({ server.received }, "POST /v4/favorites/artist/ar-lumen")
    }
}
