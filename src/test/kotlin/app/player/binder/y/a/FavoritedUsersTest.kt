/*
 * Opens the favorited users screen from home for a playlist id, checks that a user's name appears,
 * and asserts that the local API server received a GET under that playlist's favorited path. The
 * server is started and shut down around the test.
 */
package app.player.binder.y.a

import app.favorite.model.FavoritedUserList
import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 46: the users who favourited a playlist are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavoritedUsersTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun listsWhoFavoritedThePlaylist() {
        val screen = CatalogueSteps.openFromHome(FavoritedUsersFragment.newInstance(FavoritedUsersBundle("p-night-drive", FavoritedUserList.ItemType.PLAYLIST, "Favorited by")))
        CatalogueSteps.assertShows(screen, "Jonas")
        // The printed request log is the failure message, so a miss shows which requests were
        // made.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/playlists/p-night-drive/favorited") })
    }
}
