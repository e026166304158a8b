package f.a.g.p.r.editplaylistaddtop

import app.ui.binding.PlaylistEditBinding
import app.ui.binding.PreviewPlayerLineBinding4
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

/**
 * Job 91: in the editor of a new playlist the user opens the add-tracks screen, goes to a favourite
 * album's detail and picks a track; it lands in the editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditPlaylistAddTopTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun trackFromAFavouriteAlbumIsAddedToThePlaylist() {
        val edit = PlaylistSteps.newPlaylist("Road Songs")
        val main = edit.requireActivity()
        MenuSteps.binding<PlaylistEditBinding>(edit.requireView()).container.performClick()
        val add = JobsAHarness.awaitContent<EditPlaylistAddFragment>(main)
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title album")
        LibrarySteps.tapRowShowing(add.requireView(), "Hollow Pines")
        var row: PreviewPlayerLineBinding4? = null
        JobsAHarness.idleUntil { row = MenuSteps.bindings(add.requireView()).filterIsInstance<PreviewPlayerLineBinding4>().firstOrNull { "Pine Road" in JobsAHarness.texts(it.root) }; row != null }
        row!!.iconView.performClick()
        // The editor below the add-tracks screen lists the picked track.
        MenuSteps.assertShows(edit.requireView(), "Pine Road")
    }
}
