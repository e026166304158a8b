/*
 * Implements the index-range handler by forwarding both indices unchanged to removeTrackRange,
 * with no checks or adjustment of its own.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import io.reactivex.rxjava3.core.Completable

class TrackIndexUpdater(
    private val mediaQueueCommand: MediaQueueOperations
) : MediaTrackIndexHandler {
    override fun updateTrackIndices(startIndex: Int, endIndex: Int): Completable {
        return mediaQueueCommand.removeTrackRange(startIndex, endIndex)
    }
}
