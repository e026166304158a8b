/*
 * Implements CommentItemSource by passing the reply id to CommentReplyStore.observeReply through
 * deferFlowable and returning the resulting Flowable of Comment results.
 */
package app.comment.edit

import app.comment.CommentReplyStore
import app.comment.model.Comment
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentReplyRepository(
    private val commentReplyQuery: CommentReplyStore
) : CommentItemSource {

    override fun getItems(replyId: String): Flowable<RealmResults<Comment>> = deferFlowable { commentReplyQuery.observeReply(replyId) }
}
