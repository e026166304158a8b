package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * Plays playlistId starting at position; trackIndex and selectedTrackId narrow the start when set.
 */
interface TrackPlayCommand {
    fun playTrackInQueue(
        trackId: String,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        selectedTrackId: String?,
        interactionLogId: LogId?
    ): Completable
}
