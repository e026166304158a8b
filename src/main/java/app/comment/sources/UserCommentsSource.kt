/*
 * Contract for a user-comments load keyed by user id; completion or error only.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface UserCommentsSource {
    fun loadUserComments(userId: String): Completable
}
