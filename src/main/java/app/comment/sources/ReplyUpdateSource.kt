/*
 * Contract for updating a reply by id with a request body; completion only.
 */
package app.comment.sources

import fm.awa.data.comment.dto.CommentRequest
import io.reactivex.rxjava3.core.Completable

interface ReplyUpdateSource {
    fun updateReply(replyId: String, commentRequest: CommentRequest): Completable
}
