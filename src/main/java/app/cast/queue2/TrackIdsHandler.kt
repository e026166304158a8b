/*
 * Declares appending tracks given by ID, each tagged with an optional playlist ID, playlist type
 * and interaction log ID, as a Completable.
 */
package app.cast.queue2

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface TrackIdsHandler {
    fun addTracksToLastMediaTracks(
        trackIds: List<String>,
        mediaPlaylistId: String?,
        mediaPlaylistType: MediaPlaylistType?,
        interactionLogId: LogId?
    ): Completable
}
