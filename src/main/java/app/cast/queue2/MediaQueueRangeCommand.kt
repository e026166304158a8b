/*
 * Fits moveTrack to the IndexPairSync shape, forwarding both indexes unchanged.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations

internal class MediaQueueRangeCommand(
    private val mediaQueueCommand: MediaQueueOperations
) : IndexPairSync {

    override fun invoke(index: Int, to: Int) = mediaQueueCommand.moveTrack(index, to)
}
