/*
 * Lists the track menu's eight destinations as data classes. Two events with equal bundles compare
 * equal, and a handler can match on the subclass to pick the screen.
 */
package app.track.menu

import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle

/**
 * The screens the track menu opens; each carries the bundle of the screen it opens.
 */
sealed class NavigationEvent {
    /**
     * AddToPlaylist and TrackPlaylists each take their own bundle type, so the handler cannot
     * confuse the two destinations.
     */
    data class AddToPlaylist(val bundle: AddToPlaylistBundle) : NavigationEvent()
    data class TrackPlaylists(val bundle: TrackPlaylistsBundle) : NavigationEvent()
    data class Artist(val bundle: ArtistDetailBundle) : NavigationEvent()
    data class Album(val bundle: AlbumDetailBundle) : NavigationEvent()
    data class TrackDetail(val bundle: TrackDetailBundle) : NavigationEvent()
    data class Comments(val bundle: CommentsBundle) : NavigationEvent()
    /**
     * GarleRex takes a GarleRexBundle from the track credit package, one bundle for one screen
     * like the others.
     */
    data class GarleRex(val bundle: GarleRexBundle) : NavigationEvent()
    /**
     * Playlist opens the playlist detail screen through PlaylistDetailBundle, which differs from
     * both playlist bundles above.
     */
    data class Playlist(val bundle: PlaylistDetailBundle) : NavigationEvent()
}
