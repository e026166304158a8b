/*
 * Declares loading a queue from a LocalMediaQueueSource, with the result reported as a
 * Completable.
 */
package app.cast.queue2

import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable

interface LocalMediaQueueSourceHandler {
    fun loadLocalQueue(localMediaQueueSource: LocalMediaQueueSource): Completable
}
