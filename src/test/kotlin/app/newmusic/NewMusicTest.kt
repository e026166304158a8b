/*
 * Opens the new-music link and checks both halves of the screen: a new playlist near the top and a
 * new album at the bottom. It also checks that the newly released albums were requested from the
 * local server.
 */
package app.newmusic

import fm.awa.liverpool.App
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 22: the new music link shows the new playlists and the newly released albums. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NewMusicTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun newMusicLinkShowsNewPlaylistsAndAlbums() {
        val screen = CatalogueSteps.open<NewMusicFragment>("fmawa://newmusic")
        CatalogueSteps.assertShows(screen, "Late Jazz")
        // Scrolling to the adapter's last position makes the list bind its bottom rows, where the
        // album is expected.
        val list = JobsAHarness.find(screen.requireView(), RecyclerView::class.java)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        CatalogueSteps.assertShows(screen, "Neon Tides")
        // This is checked once, without waiting, because the album was already shown and has to
        // come from this request.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/me/releases/albums") })
    }
}
