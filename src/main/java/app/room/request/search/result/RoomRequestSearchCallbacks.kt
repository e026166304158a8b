/*
 * Gathers the search item listeners for artists, tracks, albums, playlists, users and tag lines
 * into one callback type, and adds a see-all click for each of those six sections.
 */
package app.room.request.search.result

import app.search.track.SearchTrackAdapter
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface RoomRequestSearchCallbacks : SearchArtistAdapter.OnArtistActionListener, SearchTrackAdapter.TrackListener, SearchAlbumAdapter.OnAlbumActionListener, SearchPlaylistsBinder.PlaylistActionListener, SearchUserSection.OnUserSelectedListener, SearchTagLineAdapter.Listener {

    fun onArtistSeeAllClick()

    fun onAlbumSeeAllClick()

    fun onTrackSeeAllClick()

    fun onUserSeeAllClick()

    fun onPlaylistSeeAllClick()

    fun onTagSeeAllClick()
}
