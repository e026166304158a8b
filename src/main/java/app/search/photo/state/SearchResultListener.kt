/*
 * Gathers the item callbacks of the artist, track, album, playlist, user and tag sections into one
 * interface. It adds a see-all callback with no arguments for each of these six sections, so one
 * implementor handles them all.
 */
package app.search.photo.state

import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchTrackLineAdapter
import app.search.ui.SearchUserSection

interface SearchResultListener:
    SearchArtistAdapter.OnArtistActionListener,
    SearchTrackLineAdapter.Listener,
    SearchAlbumAdapter.OnAlbumActionListener,
    SearchPlaylistsBinder.PlaylistActionListener,
    SearchUserSection.OnUserSelectedListener,
    SearchTagLineAdapter.Listener
{
    fun onTrackSeeAll()

    fun onUserSeeAll()

    fun onArtistSeeAll()

    fun onAlbumSeeAll()

    fun onPlaylistSeeAll()

    fun onTagSeeAll()
}
