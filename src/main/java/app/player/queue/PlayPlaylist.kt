/*
 * Declares an Rx operation that starts playing a playlist by id, with an optional interaction log
 * id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlayPlaylist {
    fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable
}
