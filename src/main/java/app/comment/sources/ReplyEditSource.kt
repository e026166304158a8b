/*
 * Contract for editing a comment by id with a CommentRequest body.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

interface ReplyEditSource {
    fun edit(commentId: String, commentRequest: CommentRequest): Completable
}
