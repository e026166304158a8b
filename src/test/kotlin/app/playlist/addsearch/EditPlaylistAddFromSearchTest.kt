package app.playlist.addsearch

import androidx.appcompat.widget.SearchView
import app.search.ui.SearchEnterLineView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 91: from the add-tracks screen the user opens the search source and types a keyword; the
 * search reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditPlaylistAddFromSearchTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun typedKeywordIsSearchedOnTheServer() {
        val add = PlaylistSteps.openAddTracks("Found Songs").second
        PlaylistSteps.tap(MenuSteps.await(add, SearchEnterLineView::class.java))
        val search = PlaylistSteps.awaitSource<EditPlaylistAddFromSearchFragment>(add)
        JobsAHarness.find(search.requireView(), SearchView::class.java)!!.setQuery("Stone Bridge", false)
        MenuSteps.assertReceived({ server.received }, "GET /v4/search ")
    }
}
