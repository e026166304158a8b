/*
 * Implements ReplyLikesSource by having loadReplyLikes pass the comment id to
 * CommentWriteApi.reportComment and return its Completable unchanged.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

internal class CommentDetailRepository(
    private val commentCommand: CommentWriteApi
) : ReplyLikesSource {

    override fun loadReplyLikes(commentId: String): Completable {
        return commentCommand.reportComment(commentId)
    }
}
