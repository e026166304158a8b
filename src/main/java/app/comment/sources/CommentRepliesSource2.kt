/*
 * Contract for a replies load keyed by comment id, signalling only completion or error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentRepliesSource2 {
    fun loadReplies(commentId: String): Completable
}
