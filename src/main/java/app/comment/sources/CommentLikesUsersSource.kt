/*
 * Contract for a likes-users load keyed by comment id; callers get only completion or error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentLikesUsersSource {
    fun loadLikesUsers(commentId: String): Completable
}
