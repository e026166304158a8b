/*
 * Contract for one operation on a comment id, reported only through a Completable.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentActionSource {
    fun perform(commentId: String): Completable
}
