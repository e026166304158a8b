/*
 * Declares playing a playlist by id, starting from the given playlist index.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

internal interface IndexedTrackPlayer {

    fun playIndexedTrack(
        playlistIndex: Int,
        playlistId: String,
        interactionLogId: LogId?
    ): Completable

}
