/*
 * Contract for a replies page load keyed by comment id, signalling only completion or error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentRepliesPageSource {
    fun loadRepliesPage(commentId: String): Completable
}
