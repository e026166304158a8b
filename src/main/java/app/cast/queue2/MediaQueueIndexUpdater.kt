/*
 * Implements skipToIndex by passing the index straight to playTrackAt, with no range check.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import io.reactivex.rxjava3.core.Completable

internal class MediaQueueIndexUpdater(
    private val mediaQueueCommand: MediaQueueOperations
) : QueueIndexSource {
    override fun skipToIndex(index: Int): Completable = mediaQueueCommand.playTrackAt(index)
}
