/*
 * Contract for a reply operation keyed by reply id; completion or error only.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplySource2 {
    fun loadReply(replyId: String): Completable
}
