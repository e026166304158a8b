/*
 * Contract for observing a user's CommentSummaryList records, keyed by user id, as a Flowable.
 */
package app.comment.edit

import app.comment.model.CommentSummaryList
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface UserCommentListSource {

    fun observeUserComments(userId: String): Flowable<RealmResults<CommentSummaryList>>
}
