/*
 * Implements CommentDeleteSource by passing the comment id to CommentWriteApi.deleteComment and
 * returning that Completable as is.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

internal class CommentDeleteRepository(
    private val commentCommand: CommentWriteApi
) : CommentDeleteSource {

    override fun delete(commentId: String): Completable {
        return commentCommand.deleteComment(commentId)
    }
}
