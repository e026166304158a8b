/*
 * Runs under Robolectric against a local API server built for each test. It creates a playlist,
 * taps the editor's container to open the add-tracks screen, taps the playback history row and
 * checks the text the history screen shows. Each step waits on the screen the previous one opened,
 * so the editor, the add-tracks screen and then its child fragment must appear in that order.
 */
package f.a.g.p.r.playbackhistory

import app.ui.binding.PlaylistEditBinding
import app.ui.player.trackline.EditPlaylistAddFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 86: the playlist editor's add-tracks screen opens the playback history as a source; with nothing played it says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaybackHistoryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playbackHistoryOpensFromTheAddTracksScreen() {
        val edit = PlaylistSteps.newPlaylist("Road Songs")
        MenuSteps.tap(MenuSteps.binding<PlaylistEditBinding>(edit.requireView()).container)
        val add = JobsAHarness.awaitContent<EditPlaylistAddFragment>(edit.requireActivity())
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title playback history")
        // The history opens as a child fragment of the add-tracks screen, so the wait polls its
        // child fragment manager. It also requires a view, because requireView below throws while
        // the view is null.
        JobsAHarness.idleUntil { add.childFragmentManager.fragments.any { it is PlaybackHistoryFragment && it.view != null } }
        // single() fails the test if more than one history fragment is attached.
        MenuSteps.assertShows(add.childFragmentManager.fragments.filterIsInstance<PlaybackHistoryFragment>().single().requireView(), "Library empty playback history")
    }
}
