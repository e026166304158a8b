/*
 * Downloads one playlist and taps its row to open the playlist menu. It checks that the menu shows
 * the playlist and a visible delete entry. Tapping delete must send a DELETE for offlines to the
 * local server and empty the downloaded playlists, and the test waits for both.
 */
package app.download.playlistmenu

import app.ui.binding.DownloadedPlaylistMenuDialogBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 98: a tap on a downloaded playlist's row opens its menu, which shows the playlist; the menu's delete tells the Me API
 * offlines on the local server and the playlist leaves the downloaded playlists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaylistMenuDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun deleteRemovesTheDownloadedPlaylist() {
        val service = DownloadSteps.serveDownloadService()
        val list = DownloadSteps.openDownloadedPlaylists(server, "p-campfire" to 3)
        MenuSteps.assertShows(list.requireView(), "Campfire")
        PlaylistSteps.tap(PlaylistSteps.row(list, "Campfire").root)
        val menu = MenuSteps.popUp<PlaylistMenuDialogFragment>(list).requireDialog().window!!.decorView
        CollectionSteps.assertShows(menu, "Campfire")
        val delete = MenuSteps.binding<DownloadedPlaylistMenuDialogBinding2>(menu).deleteButton
        // isShown requires the button and all its ancestors to be visible, so a hidden menu
        // section also fails here.
        assertTrue("the delete entry is hidden", delete.isShown)
        delete.performClick()
        // The request log is passed as a lambda, so the check reads the latest entries each time.
        MenuSteps.assertReceived({ server.received }, "DELETE /v4/me/offlines")
        // The test waits for the titles to be empty rather than checking once after the click.
        assertTrue(JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list).isEmpty() })
        service.destroy()
    }
}
