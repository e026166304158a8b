/*
 * Syncs a media playlist around a current track index.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Single

interface MediaPlaylistSyncer {
    /**
     * keepIndex names a track position the caller wants kept in place.
     */
    fun syncPlaylist(mediaPlaylist: MediaPlaylist, currentMediaTrackIndex: Int, keepIndex: Int?): Single<MediaPlaylist>
}
