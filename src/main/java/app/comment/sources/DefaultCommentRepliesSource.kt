/*
 * Loads more replies of a comment through the ascending variant of the replies sync with a fixed
 * limit of 20; DefaultCommentRepliesPageSource uses the descending one.
 */
package app.comment.sources

import app.comment.CommentRepliesSync
import io.reactivex.rxjava3.core.Completable

class DefaultCommentRepliesSource(
    val commentRepliesCommand: CommentRepliesSync
) : CommentRepliesSource2 {
    override fun loadReplies(commentId: String): Completable =
        commentRepliesCommand.loadMoreRepliesAscending(commentId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
