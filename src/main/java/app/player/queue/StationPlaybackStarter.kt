/*
 * Declares starting playback of a station by id, returning a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface StationPlaybackStarter {
    fun playStation(stationId: String, interactionLogId: LogId?): Completable
}
