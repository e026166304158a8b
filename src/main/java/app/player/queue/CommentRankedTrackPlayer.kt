package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * Plays a track within the comment-ranked track list.
 */
interface CommentRankedTrackPlayer {
    fun playCommentRankedTrack(
        trackId: String,
        interactionLogId: LogId?
    ): Completable
}
