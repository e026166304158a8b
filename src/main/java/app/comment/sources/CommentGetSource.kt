/*
 * Contract for an operation keyed by comment id that reports only completion or failure.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentGetSource {
    fun loadCommentById(commentId: String): Completable
}
