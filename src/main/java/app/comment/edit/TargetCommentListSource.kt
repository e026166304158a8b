/*
 * Contract for observing the PagingInfo records of a CommentTarget's comment list as a Flowable of
 * RealmResults.
 */
package app.comment.edit

import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TargetCommentListSource {

    fun observeTargetComments(target: CommentTarget): Flowable<RealmResults<PagingInfo>>
}
