package app.playlist.addsearch

import androidx.appcompat.widget.SearchView
import app.search.ui.SearchEnterLineView
import app.search.ui2.EditPlaylistAddFromSearchResultFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 91: from the add-tracks screen the user opens the search source and types a keyword; the
 * search reaches the server, its results show, and a track picked from them lands in the editor
 * and, once saved, in the playlist on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditPlaylistAddFromSearchTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun trackFoundBySearchIsSavedInThePlaylist() {
        val (edit, add) = PlaylistSteps.openAddTracks("Found Songs")
        PlaylistSteps.tap(MenuSteps.await(add, SearchEnterLineView::class.java))
        val search = PlaylistSteps.awaitSource<EditPlaylistAddFromSearchFragment>(add)
        JobsAHarness.find(search.requireView(), SearchView::class.java)!!.setQuery("Stone Bridge", false)
        MenuSteps.assertReceived({ server.received }, "GET /v4/search ")
        MenuSteps.assertShows(PlaylistSteps.awaitSource<EditPlaylistAddFromSearchResultFragment>(add).requireView(), "Stone Bridge")
        PlaylistSteps.pick(add, "Stone Bridge")
        MenuSteps.assertShows(edit.requireView(), "Stone Bridge")
        // The add-tracks screen's done button returns to the editor.
        PlaylistSteps.tap(JobsAHarness.find(add.requireView(), EditDoneButton::class.java)!!)
        MenuSteps.assertShows(PlaylistSteps.saveAndOpen(edit, "Found Songs") { server.received }.requireView(), "Stone Bridge")
    }
}
