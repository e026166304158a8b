/*
 * Implements removeReply by forwarding the reply id unchanged to the remote actions' reportComment
 * call and returning its Completable.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

class DefaultReplyRemoveSource(val commentReplyCommand: CommentRemoteActions): ReplyRemoveSource {
    override fun removeReply(replyId: String): Completable =
        commentReplyCommand.reportComment(replyId)

}
