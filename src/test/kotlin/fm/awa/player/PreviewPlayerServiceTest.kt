package fm.awa.player

import android.view.View
import app.edit.playlist.track.EditPlaylistFragment
import app.ui.binding.PlaylistEditBinding
import app.ui.binding.PreviewPlayerLineBinding4
import app.ui.player.trackline.EditPlaylistAddFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.testing.services.PreviewSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 74: a tap on a track of an album's list (in the playlist editor's add-tracks screen) plays its
 * preview clip through the preview player service: the clip is streamed from the local server, the
 * row opens its preview line while it plays, and the line folds away when the clip has played to its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PreviewPlayerServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PreviewSteps.destroy(); server.shutdown() }

    @Test
    fun aTrackTappedInAListPlaysItsClipToItsEnd() {
        val edit: EditPlaylistFragment = PlaylistSteps.newPlaylist("Road Songs")
        PreviewSteps.bindPreviewService()
        MenuSteps.tap(MenuSteps.binding<PlaylistEditBinding>(edit.requireView()).container)
        val add = JobsAHarness.awaitContent<EditPlaylistAddFragment>(edit.requireActivity())
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title album")
        LibrarySteps.tapRowShowing(add.requireView(), "Hollow Pines")
        var row: PreviewPlayerLineBinding4? = null
        JobsAHarness.idleUntil { row = MenuSteps.bindings(add.requireView()).filterIsInstance<PreviewPlayerLineBinding4>().firstOrNull { "Pine Road" in JobsAHarness.texts(it.root) }; row != null }
        row!!.dividerView.performClick()

        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /download/t-hollow-1/") } })
        fun previewLine() = MenuSteps.bindings(add.requireView()).filterIsInstance<PreviewPlayerLineBinding4>().first { "Pine Road" in JobsAHarness.texts(it.root) }.lineView
        assertTrue("the row shows no preview line while its clip plays", PlayerSteps.idleUntil { previewLine().visibility == View.VISIBLE })
        // The clip is 4 s long: the clock moves on until it has played out.
        assertTrue("the preview line stays open after the clip's end", PlayerSteps.idleUntil { previewLine().visibility == View.GONE })
    }
}
