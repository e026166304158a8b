package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

/**
 * Same shape as the genre command, but without a sourceName parameter.
 */
interface MoodPlayCommand {
    fun playMood(
        moodId: MoodId,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable
}
