/*
 * Answers the current-queue query with the first queue the observable emits, completing empty if
 * it finishes without one.
 */
package app.playback.queue.sync

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Maybe

internal class MediaQueueProvider(private val mediaQueueQuery: MediaQueueObservables) : CurrentMediaQueueQuery {
    override fun invoke(): Maybe<MediaQueue> = mediaQueueQuery.getMediaQueue().firstElement()
}
