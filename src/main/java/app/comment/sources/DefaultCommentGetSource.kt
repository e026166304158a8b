/*
 * Implements CommentGetSource by forwarding the comment id to the write API's likeComment call
 * unchanged.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

class DefaultCommentGetSource(val commentCommand: CommentWriteApi): CommentGetSource {
    override fun loadCommentById(commentId: String): Completable =
        commentCommand.likeComment(commentId)

}
