package app.comment.edit

import app.comment.model.CommentEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Contract for streaming the CommentEntity Realm results stored for one comment id.
 */
interface CommentListSource2 {
    fun getComments(commentId: String): Flowable<RealmResults<CommentEntity>>
}
