/*
 * Declares read access to a user's comments: a live Realm query over stored summaries and a
 * one-shot paged fetch.
 */
package app.comment

import app.comment.model.CommentSummaryList
import fm.awa.data.comment.dto.UserCommentsPage
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface UserCommentsApi {

    fun observeUserCommentSummaries(userId: String): RealmResults<CommentSummaryList>

    /**
     * Pages are addressed by size and the last version seen.
     */
    fun fetchUserCommentsPage(
        userId: String,
        pageSize: Int,
        lastVersion: Long,
    ): Single<UserCommentsPage>
}
