package f.a.g.p.r.editplaylistaddtop

import android.widget.EditText
import app.edit_playlist.add_track.EditPlaylistAddFromTrackFragment
import app.editplaylist.addfavorite.EditPlaylistAddFromPlaylistFragment
import app.favorite.editplaylist.artist.EditPlaylistAddFromArtistFragment
import f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumFragment
import f.a.g.p.sortfilter.SortFilterView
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
        val (edit, add) = PlaylistSteps.openAddTracks("Road Songs")
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title album")
        LibrarySteps.tapRowShowing(add.requireView(), "Hollow Pines")
        PlaylistSteps.pick(add, "Pine Road")
        // The editor below the add-tracks screen lists the picked track.
        MenuSteps.assertShows(edit.requireView(), "Pine Road")
    }

    /** Job 91: a favourite track picked from the favourite tracks source lands in the editor. */
    @Test
    fun favouriteTrackIsAddedToThePlaylist() {
        val (edit, add) = PlaylistSteps.openAddTracks("Kept Songs")
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title track")
        PlaylistSteps.pick(PlaylistSteps.awaitSource<EditPlaylistAddFromTrackFragment>(add), "Late Set")
        MenuSteps.assertShows(edit.requireView(), "Late Set")
    }

    /** Job 91: a name filter that matches none of the favourite tracks says so, with the filter text. */
    @Test
    fun favouriteTrackFilterWithoutMatchSaysSo() {
        val add = PlaylistSteps.openAddTracks("Quiet Songs").second
        LibrarySteps.tapRowShowing(add.requireView(), "Edit playlist add top title track")
        val tracks = PlaylistSteps.awaitSource<EditPlaylistAddFromTrackFragment>(add)
        MenuSteps.assertShows(tracks.requireView(), "Late Set")
        JobsAHarness.find(JobsAHarness.find(tracks.requireView(), SortFilterView::class.java)!!, EditText::class.java)!!.setText("zzz")
        MenuSteps.assertShows(tracks.requireView(), "Filter empty text with query: zzz")
    }

    /**
     * Each source opens from the add-tracks screen, and back returns to the sources (a source's
     * screen observed its events again on its new view, which crashed).
     */
    @Test
    fun eachSourceOpensAndBackReturnsToTheSources() {
        val add = PlaylistSteps.openAddTracks("Evening").second
        val main = add.requireActivity()
        fun open(row: String) { LibrarySteps.tapRowShowing(PlaylistSteps.awaitSource<EditPlaylistAddTopFragment>(add).requireView(), row) }
        open("Edit playlist add top title album")
        MenuSteps.assertShows(PlaylistSteps.awaitSource<EditPlaylistAddFromAlbumFragment>(add).requireView(), "Hollow Pines")
        main.onBackPressed()
        open("Edit playlist add top title playlist")
        PlaylistSteps.awaitSource<EditPlaylistAddFromPlaylistFragment>(add)
        main.onBackPressed()
        open("Edit playlist add top title artist")
        PlaylistSteps.awaitSource<EditPlaylistAddFromArtistFragment>(add)
        main.onBackPressed()
        open("Edit playlist add top title track")
        MenuSteps.assertShows(PlaylistSteps.awaitSource<EditPlaylistAddFromTrackFragment>(add).requireView(), "Late Set")
    }
}
