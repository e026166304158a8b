/*
 * Declares how playlist models become media browser items; the playlist form may return null,
 * while the my-playlist form never does.
 */
package app.cache.browser.converter

import android.support.v4.media.MediaBrowserCompat
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail

interface MediaItemConverter {
    fun fromPlaylist(playlist: Playlist, playlistType: MediaBrowserPlaylistType): MediaBrowserCompat.MediaItem?
    fun fromMyPlaylist(myPlaylist: PlaylistDetail, index: Int): MediaBrowserCompat.MediaItem
}
