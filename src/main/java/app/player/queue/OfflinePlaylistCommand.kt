/*
 * Declares one Completable-returning operation that takes a playlist id and an optional
 * interaction log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface OfflinePlaylistCommand {
    fun addPlaylistToNext(playlistId: String, interactionLogId: LogId?): Completable
}
