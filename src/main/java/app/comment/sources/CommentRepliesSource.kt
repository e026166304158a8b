/*
 * Contract for loading the replies of one comment id as a Completable.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentRepliesSource {
    fun load(commentId: String): Completable
}
