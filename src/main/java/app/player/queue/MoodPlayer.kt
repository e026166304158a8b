/*
 * Declares playback of a mood, identified by MoodId and track id, with an optional index, selected
 * track and log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

interface MoodPlayer {

    fun playMood(
        moodId: MoodId,
        trackId: String,
        trackIndex: Int?,
        selectedTrackId: String?,
        interactionLogId: LogId?
    ): Completable
}
