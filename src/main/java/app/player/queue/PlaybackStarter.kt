/*
 * Declares starting playback at a given position and track, or from the start; only playAtPosition
 * requires a non-null log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaybackStarter {
    fun playAtPosition(
        position: Int,
        trackId: String,
        interactionLogId: LogId
    ): Completable
    fun playFromStart(
        interactionLogId: LogId?
    ): Completable
}
