/*
 * Declares skipToIndex, which takes an integer queue index and returns a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface QueueIndexSource {

    fun skipToIndex(index: Int): Completable

}
