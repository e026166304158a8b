/*
 * Contract for a likes load keyed by reply id; completion or error only.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyLikesSource {
    fun loadReplyLikes(replyId: String): Completable
}
