/*
 * Implements ReplyActionSource by passing the reply id to CommentRemoteActions.unlikeComment and
 * returning its Completable unchanged.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import io.reactivex.rxjava3.core.Completable

internal class ReplyActionRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplyActionSource {

    override fun perform(replyId: String): Completable {
        return commentReplyCommand.unlikeComment(replyId)
    }
}
