package f.a.e.mediaqueue

import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.mutable.MutableMediaQueue
import g.a.u.b.j_2
import g.a.u.k.a
import g.a.u.k.b_2

class MediaQueueStore : MediaQueueProvider {

    private val mutableQueue: MutableMediaQueue by lazy {
        MutableMediaQueue()
    }

    /**
     * get() runs when this is first used, so the seed is the queue as it stood at that moment.
     */
    private val mediaQueueProcessor: b_2<MediaQueue> by lazy {
        a.j1(get()).g1()
    }

    override fun observeQueue(): j_2<MediaQueue> {
        return mediaQueueProcessor.C0()
    }

    override fun get(): MediaQueue {
        return mutableQueue.copyToImmutable()
    }

    override fun updateQueue(action: MutableMediaQueue.() -> Unit) {
        mutableQueue.action()

        // Runs after action, so the published value includes its edits; nothing is published if
        // action throws.
        mediaQueueProcessor.c(mutableQueue.copyToImmutable())
    }
}
