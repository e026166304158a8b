/*
 * Contract for a load by reply id that completes without emitting a value.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplySource {
    fun load(replyId: String): Completable
}
