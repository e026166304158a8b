/*
 * Implements the converter by handing each call to an extension function on Playlist or
 * PlaylistDetail, passing the Context held since construction.
 */
package app.browser.playlist.convert

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import f.a.e.playlist.toMyPlaylistMediaItem
import f.a.e.playlist.toRankingMediaItem
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail

internal class MediaItemConverterImpl(private val context: Context) : MediaItemConverter {
    override fun fromPlaylist(playlist: Playlist, playlistType: MediaBrowserPlaylistType): MediaBrowserCompat.MediaItem? {
        // Returns null whenever toRankingMediaItem does, and forwards the playlist type unchanged.
        return playlist.toRankingMediaItem(context, playlistType)
    }

    override fun fromMyPlaylist(myPlaylist: PlaylistDetail, itemIndex: Int): MediaBrowserCompat.MediaItem {
        // itemIndex is forwarded as given, and callers pass the position from the sorted list.
        return myPlaylist.toMyPlaylistMediaItem(context, itemIndex)
    }
}
