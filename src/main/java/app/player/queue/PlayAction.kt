/*
 * Contract for starting a playlist, optionally at a given track index or track id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlayAction{
    fun play(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        logId: LogId?
    ): Completable
}
