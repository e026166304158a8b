package f.a.g.p.playlistsort

import app.ui.binding.FilterDialogMenuBinding
import app.ui.binding.SearchInputBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/** Job 88: the sort picked in my playlists' sort dialog is stored and orders the list, also when the playlists' details land after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistSortDialogTest {

    private val server = LocalApiServer()
    private val details = CountDownLatch(1)

    @Before fun start() { server.myPlaylistDetailsHold = details; server.start() }
    @After fun stop() { details.countDown(); server.shutdown() }

    @Test
    fun sortByTitleOrdersMyPlaylists() {
        val list = PlaylistSteps.openMyPlaylists("Night Drive", "Afternoon Tea")
        // Newest first by default.
        assertEquals(listOf("Night Drive", "Afternoon Tea"), PlaylistSteps.rowTitles(list))
        MenuSteps.tap(MenuSteps.binding<SearchInputBinding>(list.requireView()).clearIcon)
        val sort = MenuSteps.binding<FilterDialogMenuBinding>(MenuSteps.popUp<MyPlaylistSortDialogFragment>(list).requireDialog().window!!.decorView)
        sort.thirdCheckView.performClick()
        sort.titleText.performClick()
        // The main looper stands while the sort is stored and the playlists' details land, so the reload for the new
        // sort waits there beside the stored playlists' change; the list keeps the new sort after both.
        Thread.sleep(500)
        details.countDown()
        Thread.sleep(1_500)
        assertTrue(PlaylistSteps.rowTitles(list).toString(), JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list) == listOf("Afternoon Tea", "Night Drive") })
    }
}
