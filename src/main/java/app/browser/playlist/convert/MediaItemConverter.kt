/*
 * Converts playlist models to MediaBrowserCompat items. fromPlaylist may return null, and the
 * callers drop those playlists. fromMyPlaylist never returns null and takes a list position.
 */
package app.browser.playlist.convert

import android.support.v4.media.MediaBrowserCompat
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail

interface MediaItemConverter {
    fun fromPlaylist(playlist: Playlist, playlistType: MediaBrowserPlaylistType): MediaBrowserCompat.MediaItem?
    fun fromMyPlaylist(myPlaylist: PlaylistDetail, itemIndex: Int): MediaBrowserCompat.MediaItem
}
