/*
 * Implements UserCommentListSource by passing the user id to
 * UserCommentsApi.observeUserCommentSummaries within deferFlowable and returning its Flowable of
 * CommentSummaryList results.
 */
package app.comment.edit

import app.comment.UserCommentsApi
import app.comment.model.CommentSummaryList
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class UserCommentListRepository(
    private val userCommentsQuery: UserCommentsApi
) : UserCommentListSource {

    override fun observeUserComments(userId: String): Flowable<RealmResults<CommentSummaryList>> = deferFlowable { userCommentsQuery.observeUserCommentSummaries(userId) }
}
