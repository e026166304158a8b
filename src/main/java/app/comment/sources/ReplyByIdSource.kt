/*
 * Contract for loading one reply by comment and reply ids; completion only.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyByIdSource {
    fun loadReplyById(commentId: String, replyId: String): Completable
}
