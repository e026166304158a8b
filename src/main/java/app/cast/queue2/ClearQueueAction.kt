/*
 * Implements ClearQueueSource by returning the Completable from MediaQueueOperations.skipNext on
 * each invocation.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import io.reactivex.rxjava3.core.Completable

class ClearQueueAction(
    private val mediaQueueCommand: MediaQueueOperations
) : ClearQueueSource {

    override fun invoke(): Completable = mediaQueueCommand.skipNext()
}
