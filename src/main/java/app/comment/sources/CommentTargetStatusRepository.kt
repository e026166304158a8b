/*
 * Implements CommentTargetStatusSource by having load hand the target to
 * CommentStatusUpdater.saveCommentStatus and return that Completable with nothing added.
 */
package app.comment.sources

import app.comment.CommentStatusUpdater
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

internal class CommentTargetStatusRepository(
    private val commentTargetStatusCommand: CommentStatusUpdater
) : CommentTargetStatusSource {

    override fun load(target: CommentTarget): Completable {
        return commentTargetStatusCommand.saveCommentStatus(target)
    }
}
