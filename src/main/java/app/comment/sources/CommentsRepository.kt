/*
 * Implements CommentsSource by calling CommentCountUpdater.updateCommentCountWithText for the
 * target, with a fixed limit and null as the third argument.
 */
package app.comment.sources

import app.comment.CommentCountUpdater
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

internal class CommentsRepository(
    private val commentsCommand: CommentCountUpdater
) : CommentsSource {

    override fun refresh(target: CommentTarget): Completable {
        return commentsCommand.updateCommentCountWithText(target, LIMIT, null)
    }

    private companion object {
        /**
         * Limit of 6 is used on every refresh.
         */
        private const val LIMIT = 6
    }

}
