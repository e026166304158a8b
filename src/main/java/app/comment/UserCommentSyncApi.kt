package app.comment

import io.reactivex.rxjava3.core.Completable

/**
 * Each call completes only after the fetched page is written to the store.
 */
interface UserCommentSyncApi {
    // Load specific user's comments
    fun syncUserComments(userId: String, limit: Int): Completable

    // Load the next page of a user's comments
    fun syncNextUserComments(userId: String, limit: Int): Completable
}
