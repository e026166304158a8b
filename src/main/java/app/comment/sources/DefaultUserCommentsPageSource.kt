/*
 * Syncs a user's comments through syncUserComments with a fixed limit of 20;
 * DefaultUserCommentsSource calls the next-page variant instead.
 */
package app.comment.sources

import app.comment.UserCommentSyncApi
import io.reactivex.rxjava3.core.Completable

class DefaultUserCommentsPageSource(
    val userCommentsCommand: UserCommentSyncApi
) : UserCommentsPageSource {
    override fun loadUserCommentsPage(userId: String): Completable =
        userCommentsCommand.syncUserComments(userId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
