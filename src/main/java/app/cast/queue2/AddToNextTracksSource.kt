/*
 * Declares one operation that takes track ids with optional playlist id, playlist type and
 * interaction log id, and returns a Completable.
 */
package app.cast.queue2

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface AddToNextTracksSource {

    fun addToNext(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable

}
