package app.resources.mediaplayer.queue

import fm.awa.data.media_queue.dto.MediaQueue
import g.a.u.b.Flowable

/**
 * Invoked as a function to stream every media queue update.
 */
interface MediaQueueSource2 {
    operator fun invoke(): Flowable<MediaQueue>
}
