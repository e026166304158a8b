package app.comment

import app.comment.model.CommentSummaryList
import fm.awa.data.comment.dto.UserCommentsPage
import io.reactivex.rxjava3.core.Single
import app.realm.d1

interface UserCommentsApi {

    fun observeUserCommentSummaries(userId: String): d1<CommentSummaryList>

    /**
     * Returns one page directly, unlike observeUserCommentSummaries, which observes stored
     * summaries.
     */
    fun fetchUserCommentsPage(
        userId: String,
        pageSize: Int,
        lastVersion: Long,
    ): Single<UserCommentsPage>
}
