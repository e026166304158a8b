/*
 * Declares playing a playlist at an optional track index or id, or playing everything, taking only
 * a log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayer2 {

    fun playWithIndex(playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable

    fun playAll(interactionLogId: LogId?): Completable
}
