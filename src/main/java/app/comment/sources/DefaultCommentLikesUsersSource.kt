/*
 * Implements the likes-users load by asking the comment page source for its next page of this
 * comment, always passing a fixed limit of 20.
 */
package app.comment.sources

import app.comment.CommentPageSource
import io.reactivex.rxjava3.core.Completable

class DefaultCommentLikesUsersSource(
    val commentLikesUsersCommand: CommentPageSource
) : CommentLikesUsersSource {
    override fun loadLikesUsers(commentId: String): Completable =
        commentLikesUsersCommand.loadNextPage(commentId, LIMIT)

    companion object {
        private const val LIMIT = 20
    }
}
