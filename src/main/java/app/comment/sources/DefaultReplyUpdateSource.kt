/*
 * Implements updateReply by passing the reply id and request unchanged to addReply on the remote
 * actions, returning its Completable as is.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

class DefaultReplyUpdateSource(val commentReplyCommand: CommentRemoteActions) : ReplyUpdateSource {
    override fun updateReply(replyId: String, commentRequest: CommentRequest): Completable =
        commentReplyCommand.addReply(replyId, commentRequest)

}
