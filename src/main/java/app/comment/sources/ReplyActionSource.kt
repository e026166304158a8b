/*
 * Contract for one action on a reply id, which completes without a value.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface ReplyActionSource {
    fun perform(replyId: String): Completable
}
