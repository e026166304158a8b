/*
 * Contract for a user-comments page load keyed by user id; completion only.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface UserCommentsPageSource {
    fun loadUserCommentsPage(userId: String): Completable
}
