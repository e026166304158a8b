/*
 * Implements ReplySource by having load pass the reply id to CommentRemoteActions.likeComment and
 * return its Completable.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

internal class ReplyRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplySource {

    override fun load(replyId: String): Completable {
        return commentReplyCommand.likeComment(replyId)
    }
}
