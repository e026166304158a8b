/*
 * Gathers the action listeners of every see-all result binder into one type, so the presenter can
 * hand a single callback to whichever binder is active.
 */
package app.room.search.seeall

import app.search.track.SearchTrackAdapter
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface SearchSeeAllListener : SearchArtistAdapter.OnArtistActionListener,
    SearchTrackAdapter.TrackListener,
    SearchAlbumAdapter.OnAlbumActionListener,
    SearchPlaylistsBinder.PlaylistActionListener,
    SearchUserSection.OnUserSelectedListener,
    SearchTagLineAdapter.Listener {
    /**
     * Reached through the presenter's reload.
     */
    fun reload()
}
