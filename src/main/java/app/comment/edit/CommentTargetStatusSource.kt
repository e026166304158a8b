/*
 * Contract for observing the CommentModeration records of a CommentTarget as a Flowable of
 * RealmResults.
 */
package app.comment.edit

import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CommentTargetStatusSource {

    fun observeStatus(target: CommentTarget): Flowable<RealmResults<CommentModeration>>
}
