/*
 * Streams the comment entities for an id from CommentStore.getComment. CommentEditSourceImpl uses
 * the same query but reads it only once.
 */
package app.comment.edit

import app.comment.CommentStore
import app.comment.model.CommentEntity
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentListSourceImpl(
    private val commentQuery: CommentStore
) : CommentListSource2 {
    override fun getComments(commentId: String): Flowable<RealmResults<CommentEntity>> {
        // getComment is passed inside a lambda rather than called directly.
        return deferFlowable { commentQuery.getComment(commentId) }
    }
}
