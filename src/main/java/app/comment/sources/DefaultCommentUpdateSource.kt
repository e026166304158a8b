/*
 * Implements CommentUpdateSource by passing the id and request unchanged to the write API's
 * updateComment, returning that Completable as is, so any error it emits reaches the caller.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

class DefaultCommentUpdateSource(val commentCommand: CommentWriteApi): CommentUpdateSource {
    override fun updateComment(commentId: String, commentRequest: CommentRequest): Completable =
        commentCommand.updateComment(commentId, commentRequest)

}
