/*
 * Contract for removing a reply by id; signals only completion or error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyRemoveSource {
    fun removeReply(replyId: String): Completable
}
