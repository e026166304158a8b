/*
 * Each invocation returns CommentReplyStore.observeAddedReplies directly, as
 * ItemSourceProviderImpl does for added comments.
 */
package app.comment.edit

import app.comment.CommentReplyStore
import app.comment.model.AddedCommentReply
import io.reactivex.rxjava3.core.Flowable

internal class ReplySourceProviderImpl(
    private val commentReplyQuery: CommentReplyStore
) : ReplySourceProvider {

    override operator fun invoke(): Flowable<AddedCommentReply> {
        return commentReplyQuery.observeAddedReplies()
    }
}
