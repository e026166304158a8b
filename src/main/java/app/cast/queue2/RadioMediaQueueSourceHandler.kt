/*
 * Declares loading a queue from a RadioMediaQueueSource, with the result reported as a
 * Completable.
 */
package app.cast.queue2

import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Completable

interface RadioMediaQueueSourceHandler {
    fun loadRadioQueue(radioMediaQueueSource: RadioMediaQueueSource): Completable
}
