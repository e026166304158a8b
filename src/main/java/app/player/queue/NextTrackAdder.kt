/*
 * Declares how a single track is inserted to play next, either on its own or tagged with the id
 * and type of the playlist it came from. The interaction log id defaults to null.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface NextTrackAdder {
    fun addTrackToNext(
        trackId: String,
        interactionLogId: LogId? = null
    ): Completable

    fun addPlaylistTrackToNext(
        trackId: String,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId? = null
    ): Completable
}
