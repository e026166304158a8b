/*
 * Declares loading a queue from a MediaQueueSource, with the result reported as a Completable.
 */
package app.cast.queue2

import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

interface MediaQueueSourceHandler {
    fun loadQueue(mediaQueueSource: MediaQueueSource): Completable
}
