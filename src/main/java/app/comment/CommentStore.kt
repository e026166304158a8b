/*
 * Reads one stored comment as Realm results and streams newly added comments as a Flowable.
 */
package app.comment

import app.comment.model.AddedCommentEntry
import app.comment.model.CommentEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CommentStore {
    fun getComment(commentId: String): RealmResults<CommentEntity>

    fun getAddedComments(): Flowable<AddedCommentEntry>
}
