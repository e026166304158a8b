/*
 * Implements CommentSubmitSource by forwarding the target and request untouched to
 * CommentWriteApi.postComment, so any error comes only through that call's Completable.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

internal class CommentSubmitRepository(
    private val commentCommand: CommentWriteApi
) : CommentSubmitSource {

    override fun post(target: CommentTarget, commentRequest: CommentRequest): Completable {
        return commentCommand.postComment(target, commentRequest)
    }
}
