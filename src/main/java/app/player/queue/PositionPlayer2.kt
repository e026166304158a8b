/*
 * Declares playing a track at an index, with an optional playlist id and playlist index.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PositionPlayer2 {

    fun playAtPosition(index: Int, trackId: String, playlistId: String?, playlistIndex: Int?, interactionLogId: LogId?): Completable
}
