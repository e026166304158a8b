/*
 * Contract for a load by reply id, reported only as a Completable.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyDetailSource {
    fun load(replyId: String): Completable
}
