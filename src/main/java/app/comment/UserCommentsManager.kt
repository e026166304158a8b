/*
 * Serves a user's comments in two ways: a live RealmResults query on the local store, and a
 * one-shot remote page fetch that is mapped into a UserCommentsPage.
 */
package app.comment

import app.comment.convert.UserCommentsMapper
import app.comment.model.CommentSummaryList
import app.comment.store.UserCommentsStore
import user.api.UserApi
import fm.awa.data.comment.dto.UserCommentsPage
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class UserCommentsManager(
    private val userApi: UserApi,
    private val userCommentsRepository: UserCommentsStore,
    private val userCommentsPageConverter: UserCommentsMapper,
) : UserCommentsApi {
    override fun observeUserCommentSummaries(userId: String): RealmResults<CommentSummaryList> =
        userCommentsRepository.getUserComments(userId)

    /**
     * Always requests "desc" order on the io scheduler; limit and since pass through unchanged,
     * and buildPage receives userId along with the response.
     */
    override fun fetchUserCommentsPage(userId: String, limit: Int, since: Long): Single<UserCommentsPage> =
        userApi
            .getUserComments(userId, limit, since, "desc")
            .subscribeOn(Schedulers.io())
            .map { userCommentsPageConverter.buildPage(userId, it) }
}
