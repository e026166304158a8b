/*
 * Implements CommentLikesSource by asking CommentPageSource.loadPage for one page for the comment
 * id, always with the same size.
 */
package app.comment.sources

import app.comment.CommentPageSource
import io.reactivex.rxjava3.core.Completable

internal class CommentLikesUsersRepository(
    private val commentLikesUsersCommand: CommentPageSource
) : CommentLikesSource {

    override fun loadCommentLikes(commentId: String): Completable {
        return commentLikesUsersCommand.loadPage(commentId, LIMIT)
    }

    private companion object {
        /**
         * Page size of 20 is sent on every call.
         */
        private const val LIMIT = 20
    }

}
