/*
 * Implements ReplyThreadSource by having load pass the reply id to
 * CommentRemoteActions.hideComment and return its Completable unchanged.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

internal class ReplyThreadRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplyThreadSource {

    override fun load(replyId: String): Completable {
        return commentReplyCommand.hideComment(replyId)
    }
}
