/*
 * Syncs further comments of a user via syncNextUserComments with a fixed limit of 20, unlike the
 * syncUserComments call in DefaultUserCommentsPageSource.
 */
package app.comment.sources

import app.comment.UserCommentSyncApi
import io.reactivex.rxjava3.core.Completable

class DefaultUserCommentsSource(
    val userCommentsCommand: UserCommentSyncApi
) : UserCommentsSource {
    override fun loadUserComments(userId: String): Completable =
        userCommentsCommand.syncNextUserComments(userId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
