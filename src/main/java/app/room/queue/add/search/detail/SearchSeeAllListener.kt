/*
 * Joins the action callbacks of all six content adapters the presenter can create, plus close, so
 * one object can serve whichever adapter is active.
 */
package app.room.queue.add.search.detail

import app.room.queue.add.search.AddAlbumListAdapter
import app.room.queue.add.search.QuaraTiaAddTrackAdapter
import app.room.queue.add.search.SearchPlaylistAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface SearchSeeAllListener : SearchArtistAdapter.OnArtistActionListener,
    QuaraTiaAddTrackAdapter.TrackActionListener, AddAlbumListAdapter.AlbumSelectionListener,
    SearchPlaylistAdapter.SearchPlaylistListener, SearchUserSection.OnUserSelectedListener,
    SearchTagLineAdapter.Listener {
    fun close()
}
