/*
 * Declares a single operation that starts playback of an album, with optional track position and
 * logging id, returned as a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface AlbumPlayer2 {

    fun playAlbum(
        albumId: String,
        trackIndex: Int?,
        trackId: String?,
        mediaPlaylistType: MediaPlaylistType,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?
    ): Completable
}
