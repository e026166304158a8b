/*
 * Contract for observing the comments of one CommentTarget as a Flowable of RealmResults of
 * CommentWithTopReplies.
 */
package app.comment.edit

import app.comment.model.CommentWithTopReplies
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CommentListSource {

    fun observeComments(target: CommentTarget): Flowable<RealmResults<CommentWithTopReplies>>
}
