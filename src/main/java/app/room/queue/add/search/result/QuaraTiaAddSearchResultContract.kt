/*
 * Gathers the listeners needed by the add-to-queue search results into one type, so a single
 * implementer can serve the artist, track, album, playlist, user and tag adapters. It also
 * receives the artist see-all tap and search callbacks for start, failure, completion and
 * visibility.
 */
package app.room.queue.add.search.result

import app.room.queue.add.search.AddAlbumListAdapter
import app.room.queue.add.search.QuaraTiaAddTrackAdapter
import app.room.queue.add.search.SearchPlaylistAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface QuaraTiaAddSearchResultContract :
    SearchArtistAdapter.OnArtistActionListener,
    QuaraTiaAddTrackAdapter.TrackActionListener,
    AddAlbumListAdapter.AlbumSelectionListener,
    SearchPlaylistAdapter.SearchPlaylistListener,
    SearchUserSection.OnUserSelectedListener,
    SearchTagLineAdapter.Listener {

    fun onArtistSeeAllClicked()

    fun onSearchResultsShown()

    fun onSearchResultsHidden()

    fun onSearchStarted()

    fun onSearchFailed()

    fun onSearchCompleted()

}
