/*
 * Contract invoked as a function to stream the current MediaQueue.
 */
package app.resources.mediaplayer.queue

import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Flowable

interface MediaQueueSource2 {
    operator fun invoke(): Flowable<MediaQueue>
}
