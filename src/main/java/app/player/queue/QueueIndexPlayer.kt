/*
 * Declares playing the queue entry at a given index.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface QueueIndexPlayer {

    fun playQueueIndex(index: Int): Completable

}
