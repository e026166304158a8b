/*
 * Implements MediaQueueSource2 by returning MediaQueueObservables.getMediaQueue() unchanged.
 */
package app.resources.mediaplayer.queue

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Flowable

class MediaQueueProvider(val mediaQueueQuery: MediaQueueObservables) : MediaQueueSource2 {
    override fun invoke(): Flowable<MediaQueue> = mediaQueueQuery.getMediaQueue()
}
