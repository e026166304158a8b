/*
 * Declares single-track playback by track id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface TrackPlayer {

    fun playTrack(
        trackId: String,
        interactionLogId: LogId?
    ): Completable
}
