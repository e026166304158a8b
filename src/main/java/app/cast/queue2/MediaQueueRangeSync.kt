/*
 * Contract for syncing a span of queue tracks from a start position and count.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

internal interface MediaQueueRangeSync {

    fun syncRange(position: Int, range: Int): Completable
}
