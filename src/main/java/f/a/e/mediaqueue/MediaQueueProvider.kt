package f.a.e.mediaqueue

import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.mutable.MutableMediaQueue
import g.a.u.b.j_2

/**
 * Holds the media queue; callers read snapshots and edit only through updateQueue.
 */
interface MediaQueueProvider {

    fun observeQueue(): j_2<MediaQueue>

    fun get(): MediaQueue

    fun updateQueue(action: MutableMediaQueue.() -> Unit)
}
