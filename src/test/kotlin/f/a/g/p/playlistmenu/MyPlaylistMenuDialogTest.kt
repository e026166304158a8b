/*
 * Three tests open my playlists, click a playlist row's root frame to pop up that playlist's menu
 * dialog, and tap one of its buttons, each reached through the binding on the dialog window's
 * views. Delete is confirmed, must reach the server as a DELETE for that playlist, and must drop
 * the row from the list. Edit must show the editor with the playlist's name on the main activity,
 * and share must bring up the share dialog view.
 */
package f.a.g.p.playlistmenu

import app.edit.playlist.track.EditPlaylistFragment
import app.ui.binding.PlaylistMenuBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.share.PortShareDialogView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 89: my playlist's menu, opened from its row in my playlists, deletes the playlist on the server once
 * confirmed, and the playlist leaves my playlists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistMenuDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun deleteFromTheMenuReachesTheServer() {
        val list = PlaylistSteps.openMyPlaylists("Night Drive", "Afternoon Tea")
        PlaylistSteps.row(list, "Night Drive").rootFrame.performClick()
        // The menu lives in its own dialog window, so its views are searched from that window's
        // decor view, not from the list screen.
        val menu = MenuSteps.popUp<MyPlaylistMenuDialogFragment>(list).requireDialog().window!!.decorView
        MenuSteps.tap(MenuSteps.binding<PlaylistMenuBinding2>(menu).deleteButton)
        SocialSteps.confirm()
        // The log is passed as a lambda, so it is read each time assertReceived calls it rather
        // than once here.
        MenuSteps.assertReceived({ server.received }, "DELETE /v4/me/playlists/p-night-drive")
        // This wait is not asserted; it only holds the test until the row is gone, and the next
        // line does the check.
        JobsAHarness.idleUntil { "Night Drive" !in PlaylistSteps.rowTitles(list) }
        // The filter keeps only the two names set up here, so other rows on the screen do not
        // affect the check; only Afternoon Tea may remain.
        assertEquals(listOf("Afternoon Tea"), PlaylistSteps.rowTitles(list).filter { it in listOf("Night Drive", "Afternoon Tea") })
    }

    /** Job 89: the menu's edit opens the editor of the playlist. */
    @Test
    fun editFromTheMenuOpensTheEditor() {
        val list = PlaylistSteps.openMyPlaylists("Night Drive")
        // requireActivity throws once the fragment is detached, so the activity is read before the
        // editor opens.
        val main = list.requireActivity()
        PlaylistSteps.row(list, "Night Drive").rootFrame.performClick()
        val menu = MenuSteps.popUp<MyPlaylistMenuDialogFragment>(list).requireDialog().window!!.decorView
        MenuSteps.tap(MenuSteps.binding<PlaylistMenuBinding2>(menu).editButton)
        MenuSteps.assertShows(JobsAHarness.awaitContent<EditPlaylistFragment>(main).requireView(), "Night Drive")
    }

    /** Job 89: the menu's share, for a published playlist, opens the share dialog. */
    @Test
    fun shareFromTheMenuOpensTheShareDialog() {
        val list = PlaylistSteps.openMyPlaylists("Night Drive")
        PlaylistSteps.row(list, "Night Drive").rootFrame.performClick()
        val menu = MenuSteps.popUp<MyPlaylistMenuDialogFragment>(list).requireDialog().window!!.decorView
        MenuSteps.tap(MenuSteps.binding<PlaylistMenuBinding2>(menu).shareButton)
        // No server check is made here; the test passes once the share dialog view appears.
        SocialSteps.awaitDialogView<PortShareDialogView>()
    }
}
