package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * sourceType is a raw Int whose values implementers interpret.
 */
interface TrackPlayCommand {
    fun playTrackInQueue(
        sourceId: String,
        sourceType: Int,
        trackId: String,
        position: Int?,
        playlistId: String,
        interactionLogId: LogId
    ): Completable
}
