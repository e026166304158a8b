/*
 * Implements loadReply by forwarding the reply id unchanged to the remote actions' deleteComment
 * call.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

class DefaultReplySource(val commentReplyCommand: CommentRemoteActions): ReplySource2 {
    override fun loadReply(replyId: String): Completable =
        commentReplyCommand.deleteComment(replyId)

}
