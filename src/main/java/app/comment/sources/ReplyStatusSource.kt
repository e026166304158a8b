/*
 * Contract for an operation on a reply id, signalled only by a Completable.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyStatusSource {
    fun operate(replyId: String): Completable
}
