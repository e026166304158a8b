package app.playlist.addsearch

import androidx.appcompat.widget.SearchView
import app.search.ui.SearchEnterLineView
import app.search.ui2.EditPlaylistAddFromSearchResultFragment
import app.tag.view.TagLineView
import fm.awa.liverpool.testing.library.LibrarySteps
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

    /** Job 91: an artist found by the search opens its tracks in the add-tracks screen, and a track picked there lands in the editor. */
    @Test
    fun trackPickedFromAnArtistsDetailLandsInTheEditor() {
        val (edit, add) = PlaylistSteps.openAddTracks("Detail Songs")
        PlaylistSteps.tap(MenuSteps.await(add, SearchEnterLineView::class.java))
        LibrarySteps.tapRowShowing(results(add, "Cedar & Stone").requireView(), "0 favorites")
        PlaylistSteps.pick(PlaylistSteps.awaitSource<app.playlist.add.artist.detail.ArtistDetailFragment>(add), "Lantern")
        MenuSteps.assertShows(edit.requireView(), "Lantern")
    }

    /** Job 91: a tag found by the search shows its playlists' count and opens its playlists; a track of one lands in the editor. */
    @Test
    fun trackPickedFromATagsPlaylistLandsInTheEditor() {
        val (edit, add) = PlaylistSteps.openAddTracks("Tag Songs")
        PlaylistSteps.tap(MenuSteps.await(add, SearchEnterLineView::class.java))
        val tags = results(add, "night", "Night Drive")
        MenuSteps.scrollUntil(tags) { JobsAHarness.find(tags.requireView(), TagLineView::class.java) != null }
        MenuSteps.assertShows(tags.requireView(), "#night", "2 tags")
        PlaylistSteps.tap(JobsAHarness.find(tags.requireView(), TagLineView::class.java)!!)
        LibrarySteps.tapRowShowing(PlaylistSteps.awaitSource<f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailFragment>(add).requireView(), "Night Drive")
        PlaylistSteps.pick(PlaylistSteps.awaitSource<app.playlist.addpreview.EditPlaylistAddFragment>(add), "Low Tide")
        MenuSteps.assertShows(edit.requireView(), "Low Tide")
    }

    /** Types [query] in the search source open in the add-tracks screen [add]; returns its results once they show [hit]. */
    private fun results(add: androidx.fragment.app.Fragment, query: String, hit: String = query): EditPlaylistAddFromSearchResultFragment {
        val search = PlaylistSteps.awaitSource<EditPlaylistAddFromSearchFragment>(add)
        JobsAHarness.find(search.requireView(), SearchView::class.java)!!.setQuery(query, false)
        return PlaylistSteps.awaitSource<EditPlaylistAddFromSearchResultFragment>(add).also { MenuSteps.assertShows(it.requireView(), hit) }
    }
}
