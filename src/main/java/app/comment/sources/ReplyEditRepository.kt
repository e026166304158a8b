/*
 * Implements ReplyEditSource by forwarding the comment id and new CommentRequest to
 * CommentRemoteActions.editComment and returning its Completable without extra handling.
 */
package app.comment.sources

import app.comment.CommentRemoteActions
import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

internal class ReplyEditRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplyEditSource {

    override fun edit(commentId: String, commentRequest: CommentRequest): Completable {
        return commentReplyCommand.editComment(commentId, commentRequest)
    }
}
