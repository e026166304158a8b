/*
 * Contract for a load by reply id, with the result reported as a Completable.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyThreadSource {
    fun load(replyId: String): Completable
}
