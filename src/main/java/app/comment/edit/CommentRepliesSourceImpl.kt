/*
 * Streams a comment's reply entities from CommentRepliesStore through deferFlowable.
 */
package app.comment.edit

import app.comment.CommentRepliesStore
import app.comment.model.CommentRepliesEntity
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentRepliesSourceImpl(
    private val commentRepliesQuery: CommentRepliesStore
) : CommentRepliesSource {
    override fun getReplies(commentId: String): Flowable<RealmResults<CommentRepliesEntity>> {
        // getCommentReplies is wrapped in a lambda and never called in this method, so
        // deferFlowable decides when.
        return deferFlowable { commentRepliesQuery.getCommentReplies(commentId) }
    }
}
