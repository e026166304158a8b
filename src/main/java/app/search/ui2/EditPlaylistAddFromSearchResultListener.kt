/*
 * Merges the click listeners of every search-result section into one interface, so a single object
 * can handle them all. The six onShow methods add one expand callback per result type: artists,
 * albums, tracks, users, playlists and tags.
 */
package app.search.ui2

import app.playlist.addsearch.EditPlaylistAddTrackAdapter
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface EditPlaylistAddFromSearchResultListener : SearchArtistAdapter.OnArtistActionListener, EditPlaylistAddTrackAdapter.EditPlaylistAddTrackListener, SearchAlbumAdapter.OnAlbumActionListener, SearchPlaylistsBinder.PlaylistActionListener, SearchUserSection.OnUserSelectedListener, SearchTagLineAdapter.Listener {
    fun onShowArtists()
    fun onShowAlbums()
    fun onShowTracks()
    fun onShowUsers()
    fun onShowPlaylists()
    fun onShowTags()
}
