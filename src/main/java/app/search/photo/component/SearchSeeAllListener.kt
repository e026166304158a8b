/*
 * Merges the item-action listeners of the artist, track, album, playlist, user and tag result
 * lists into one callback type, and adds a click for the see-all action on top.
 */
package app.search.photo.component

import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchTrackLineAdapter
import app.search.ui.SearchUserSection

interface SearchSeeAllListener :
    SearchArtistAdapter.OnArtistActionListener,
    SearchTrackLineAdapter.Listener,
    SearchAlbumAdapter.OnAlbumActionListener,
    SearchPlaylistsBinder.PlaylistActionListener,
    SearchUserSection.OnUserSelectedListener,
    SearchTagLineAdapter.Listener {

    fun onSeeAllClick()
}
