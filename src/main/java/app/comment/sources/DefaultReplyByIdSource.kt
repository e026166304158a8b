/*
 * Refreshes the replies around one reply of a comment through the replies sync, passing both ids
 * unchanged and a fixed limit of 20.
 */
package app.comment.sources

import app.comment.CommentRepliesSync
import io.reactivex.rxjava3.core.Completable

class DefaultReplyByIdSource(
    val commentRepliesCommand: CommentRepliesSync
) : ReplyByIdSource {
    override fun loadReplyById(commentId: String, replyId: String): Completable =
        commentRepliesCommand.refreshRepliesAround(commentId, replyId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
