/*
 * Implements fetchComment by forwarding the comment id unchanged to the write API's hideComment
 * call.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

class DefaultCommentSource(
    val commentCommand: CommentWriteApi
) : CommentSource {
    override fun fetchComment(commentId: String): Completable =
        commentCommand.hideComment(commentId)
}
