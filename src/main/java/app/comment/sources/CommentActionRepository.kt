/*
 * Implements CommentActionSource by passing each comment id to CommentWriteApi.unlikeComment and
 * returning that Completable unchanged.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

internal class CommentActionRepository(
    private val commentCommand: CommentWriteApi
) : CommentActionSource {

    override fun perform(commentId: String): Completable {
        return commentCommand.unlikeComment(commentId)
    }
}
