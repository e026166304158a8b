/*
 * Declares the comment write operations as Completables. Posting is keyed by a target; every other
 * operation takes only a comment id.
 */
package app.comment

import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

/**
 * Access to write-only operations for comments (post, edit, delete)
 */
interface CommentWriteApi {

    fun postComment(target: CommentTarget, contents: CommentRequest): Completable

    fun updateComment(commentId: String, contents: CommentRequest): Completable

    fun deleteComment(commentId: String): Completable

    fun hideComment(commentId: String): Completable

    /**
     * Report and like each have an undo counterpart taking the same comment id.
     */
    fun reportComment(commentId: String): Completable

    fun unreportComment(commentId: String): Completable

    fun likeComment(commentId: String): Completable

    fun unlikeComment(commentId: String): Completable

}
