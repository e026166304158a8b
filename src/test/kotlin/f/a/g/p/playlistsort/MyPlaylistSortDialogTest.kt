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

/** Job 88: the sort picked in my playlists' sort dialog is stored and orders the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistSortDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun sortByTitleOrdersMyPlaylists() {
        val list = PlaylistSteps.openMyPlaylists("Night Drive", "Afternoon Tea")
        // Newest first by default.
        assertEquals(listOf("Night Drive", "Afternoon Tea"), PlaylistSteps.rowTitles(list))
        MenuSteps.tap(MenuSteps.binding<SearchInputBinding>(list.requireView()).clearIcon)
        val sort = MenuSteps.binding<FilterDialogMenuBinding>(MenuSteps.popUp<MyPlaylistSortDialogFragment>(list).requireDialog().window!!.decorView)
        sort.thirdCheckView.performClick()
        sort.titleText.performClick()
        assertTrue(PlaylistSteps.rowTitles(list).toString(), JobsAHarness.idleUntil { PlaylistSteps.rowTitles(list) == listOf("Afternoon Tea", "Night Drive") })
    }
}
