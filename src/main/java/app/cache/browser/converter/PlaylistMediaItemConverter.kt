/*
 * Implements the converter by passing the held Context, plus the playlist type or list index, to
 * the matching extension function.
 */
package app.cache.browser.converter

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import f.a.e.playlist.toMyPlaylistMediaItem
import f.a.e.playlist.toRankingMediaItem

class PlaylistMediaItemConverter(
    private val context: Context
) : MediaItemConverter {

    /**
     * A null from the extension is passed straight back, and list sources drop such items.
     */
    override fun fromPlaylist(playlist: Playlist, playlistType: MediaBrowserPlaylistType): MediaBrowserCompat.MediaItem? =
        playlist.toRankingMediaItem(context, playlistType)

    override fun fromMyPlaylist(myPlaylist: PlaylistDetail, index: Int): MediaBrowserCompat.MediaItem =
        myPlaylist.toMyPlaylistMediaItem(context, index)
}
