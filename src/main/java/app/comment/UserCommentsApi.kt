package app.comment

import app.comment.model.CommentSummaryList
import fm.awa.data.comment.dto.UserCommentsPage
import g.a.u.b.y
import io.realm.RealmResults

interface UserCommentsApi {

    fun observeUserCommentSummaries(userId: String): RealmResults<CommentSummaryList>

    /**
     * Returns one page directly, unlike observeUserCommentSummaries, which observes stored
     * summaries.
     */
    fun fetchUserCommentsPage(
        userId: String,
        pageSize: Int,
        lastVersion: Long,
    ): y<UserCommentsPage>
}
