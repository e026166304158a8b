/*
 * Declares remote actions on a single comment, from likes and replies to edits and moderation.
 * Each returns a Completable, so callers learn only of completion or error, never a result.
 */
package app.comment

import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

interface CommentRemoteActions {
    fun likeComment(commentId: String): Completable

    fun unlikeComment(commentId: String): Completable

    fun addReply(parentCommentId: String, commentRequest: CommentRequest): Completable

    fun editComment(commentId: String, commentRequest: CommentRequest): Completable

    fun deleteComment(commentId: String): Completable

    fun reportComment(commentId: String): Completable

    fun hideComment(commentId: String): Completable

    fun pinComment(commentId: String): Completable
}
