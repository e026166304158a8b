/*
 * Keeps one mutable media queue and, after every update, publishes an immutable copy through a
 * behavior processor, so a new observer first receives the latest snapshot. Readers are handed
 * copies, never the mutable instance.
 */
package f.a.e.mediaqueue

import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.mutable.MutableMediaQueue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.FlowableProcessor

class MediaQueueStore : MediaQueueProvider {

    private val mutableQueue: MutableMediaQueue by lazy {
        MutableMediaQueue()
    }

    private val mediaQueueProcessor: FlowableProcessor<MediaQueue> by lazy {
        // The processor is created lazily and seeded with a copy of the current queue;
        // toSerialized serializes onNext calls that come from different threads.
        BehaviorProcessor.createDefault(get()).toSerialized()
    }

    override fun observeQueue(): Flowable<MediaQueue> {
        // A slow subscriber receives only the newest snapshot instead of a buffer of every one.
        return mediaQueueProcessor.onBackpressureLatest()
    }

    override fun get(): MediaQueue {
        return mutableQueue.copyToImmutable()
    }

    override fun updateQueue(action: (MutableMediaQueue) -> Unit) {
        // The callback mutates the shared queue in place, and a copy is emitted only after it
        // returns, so observers never receive a partly applied change.
        action(mutableQueue)

        mediaQueueProcessor.onNext(mutableQueue.copyToImmutable())
    }
}
