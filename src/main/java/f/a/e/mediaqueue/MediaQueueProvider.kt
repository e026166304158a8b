/*
 * Contract for holding the media queue: observe its snapshots, read the current one, or change it
 * through a mutating callback.
 */
package f.a.e.mediaqueue

import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.mutable.MutableMediaQueue
import io.reactivex.rxjava3.core.Flowable

interface MediaQueueProvider {

    fun observeQueue(): Flowable<MediaQueue>

    fun get(): MediaQueue

    fun updateQueue(action: (MutableMediaQueue) -> Unit)
}
