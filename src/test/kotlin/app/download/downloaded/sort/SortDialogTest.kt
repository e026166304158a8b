/*
 * Downloads two playlists and checks their default order. It then opens the sort dialog, picks an
 * option and waits for the list to reorder. idleUntil's result is ignored here, so each wait is
 * followed by an assertion that does the failing.
 */
package app.download.downloaded.sort

import app.ui.binding.DialogMenuBinding3
import app.ui.binding.SearchInputBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 98: the downloaded playlists' sort button opens the sort dialog; the order picked there (by playlist name) is
 * stored and the list is shown in it, in place of the most recently downloaded first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SortDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun pickedOrderIsApplied() {
        val service = DownloadSteps.serveDownloadService()
        val list = DownloadSteps.openDownloadedPlaylists(server, "p-campfire" to 3, "p-late-jazz" to 2)
        // This waits only for both rows to exist and leaves their order to the next assertion.
        JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list).size == 2 }
        // Late Jazz, set up second, is expected on top before any sort is picked.
        assertEquals(listOf("Late Jazz", "Campfire"), PlaylistSteps.rowTitles(list))
        // The sort dialog is opened through the clearIcon of the list's SearchInputBinding.
        MenuSteps.tap(MenuSteps.binding<SearchInputBinding>(list.requireView()).clearIcon)
        val dialog = MenuSteps.binding<DialogMenuBinding3>(MenuSteps.popUp<SortDialogFragment>(list).requireDialog().window!!.decorView)
        // optionTwoView is the name order. After it, the test taps titleView and then waits for
        // Campfire to come before Late Jazz.
        dialog.optionTwoView.performClick()
        dialog.titleView.performClick()
        JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list) == listOf("Campfire", "Late Jazz") }
        assertEquals(listOf("Campfire", "Late Jazz"), PlaylistSteps.rowTitles(list))
        service.destroy()
    }
}
