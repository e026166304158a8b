/*
 * Declares two Completable-returning operations: one takes a playlist id with an optional start
 * index, media id and log id, and the other takes only a log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface MediaPlayCommand {
    fun playFromPlaylist(playlistId: String, trackIndex: Int?, mediaId: String?, interactionLogId: LogId?): Completable

    fun playWithoutPosition(interactionLogId: LogId?): Completable
}
