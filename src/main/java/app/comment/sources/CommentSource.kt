/*
 * Contract for a comment operation keyed by id that yields only completion or error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentSource {
    fun fetchComment(commentId: String): Completable
}
