/*
 * Contract for turning playlists plus a playlist and track index into a cast queue.
 */
package app.cast

import fm.awa.data.cast.dto.CastQueue
import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Single

interface CastQueueLoader {
    fun loadCastQueue(mediaPlaylists: MutableList<MediaPlaylist>, playlistIndex: Int, trackIndex: Int): Single<CastQueue>
}
