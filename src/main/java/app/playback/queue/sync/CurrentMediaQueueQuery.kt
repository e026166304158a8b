/*
 * Contract for a one-shot lookup of the current media queue, possibly empty.
 */
package app.playback.queue.sync

import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Maybe

interface CurrentMediaQueueQuery {
    operator fun invoke(): Maybe<MediaQueue>
}
