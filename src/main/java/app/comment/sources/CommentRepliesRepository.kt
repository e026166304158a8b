/*
 * Implements CommentRepliesSource by delegating to CommentRepliesSync.refreshRepliesAscending with
 * the comment id and a fixed limit.
 */
package app.comment.sources

import app.comment.CommentRepliesSync
import io.reactivex.rxjava3.core.Completable

internal class CommentRepliesRepository(
    private val commentRepliesCommand: CommentRepliesSync
) : CommentRepliesSource {

    override fun load(commentId: String): Completable {
        return commentRepliesCommand.refreshRepliesAscending(commentId, LIMIT)
    }

    private companion object {
        /**
         * Limit of 20 is sent on every load, and no offset is kept between calls.
         */
        private const val LIMIT = 20
    }

}
