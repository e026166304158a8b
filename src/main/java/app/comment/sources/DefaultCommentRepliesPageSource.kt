/*
 * Loads a further page of a comment's replies through the descending replies call of the sync,
 * always passing a fixed limit of 20.
 */
package app.comment.sources

import app.comment.CommentRepliesSync
import io.reactivex.rxjava3.core.Completable

class DefaultCommentRepliesPageSource(val commentRepliesCommand: CommentRepliesSync) :
    CommentRepliesPageSource {
    override fun loadRepliesPage(commentId: String): Completable =
        commentRepliesCommand.loadMoreRepliesDescending(commentId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
