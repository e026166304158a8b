/*
 * Loads a user's comment summaries from the user API in "desc" order and writes them to the user
 * comments store on the IO scheduler. The first page is requested from offset 0 and saved whole.
 * Later pages use the store's latest version as the paging value, so they depend on an earlier
 * save having stored one.
 */
package app.comment

import app.comment.store.UserCommentsStore
import fm.awa.data.proto.CommentSummariesProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import user.api.UserApi

internal class UserCommentSyncService(
    private val userApi: UserApi,
    private val userCommentsRepository: UserCommentsStore,
) : UserCommentSyncApi {

    /**
     * Always starts at 0, so a repeated call reloads the first page.
     */
    override fun syncUserComments(userId: String, limit: Int): Completable = userApi
        .getUserComments(userId, limit, 0, "desc")
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { saveUserCommentsProto(userId, it) }

    private fun saveUserCommentsProto(userId: String, it: CommentSummariesProto): CompletableSource =
        Completable.fromAction { saveUserComments(userId, it) }

    private fun saveUserComments(userId: String, it: CommentSummariesProto) {
        userCommentsRepository.saveCommentSummaries(userId, it)
    }

    /**
     * If the store has no version yet, the Maybe completes empty, and flatMapCompletable then
     * completes without any request.
     */
    override fun syncNextUserComments(userId: String, limit: Int): Completable = Maybe
        .fromCallable { getNextUserCommentId(userId) }
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { next -> fetchUserComments(userId, limit, next) }

    /**
     * The stored version goes in the argument where the first page passes 0.
     */
    private fun fetchUserComments(userId: String, limit: Int, next: Long): CompletableSource =
        userApi
            .getUserComments(userId, limit, next, "desc")
            .flatMapCompletable { fetchUserCommentsPage(userId, next, it) }

    private fun getNextUserCommentId(userId: String): Long? = userCommentsRepository
        .getLatestVersion(userId)

    private fun fetchUserCommentsPage(
        userId: String,
        next: Long,
        it: CommentSummariesProto,
    ) = Completable.fromAction { saveUserCommentsWithNext(userId, it, next) }

    private fun saveUserCommentsWithNext(
        userId: String,
        it: CommentSummariesProto,
        nextUserCommentId: Long,
    ) {
        // The cursor used for the request is stored along with the fetched page.
        userCommentsRepository.updateUserComments(userId, it, nextUserCommentId)
    }

}
