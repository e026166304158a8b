/*
 * Implements ReplyStatusSource by having operate pass the reply id to
 * CommentRemoteActions.pinComment and return that Completable unchanged.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

internal class ReplyStatusRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplyStatusSource {

    override fun operate(replyId: String): Completable {
        return commentReplyCommand.pinComment(replyId)
    }
}
