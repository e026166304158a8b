/*
 * Declares playback of a comment target, identified by target id, track id and CommentTarget, with
 * an optional selected track, index and log id.
 */
package app.player.queue

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface CommentTargetPlayer {

    fun playCommentTarget(
        targetId: String,
        trackId: String,
        commentTarget: CommentTarget,
        selectedTrackId: String?,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable
}
