/*
 * Jumps playback to a track index within the current queue playlist. playIndex takes the first
 * emitted media queue, reads its current playlist index, and asks the controller to skip to that
 * playlist and the requested index.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Completable

class QueueIndexSkipper(
    private val mediaQueueQuery: MediaQueueObservables,
    private val playerControllerCommand: PlayerControllerFacade
) : PlaybackIndexStarter {

    override fun playIndex(index: Int): Completable {
        // If the queue source completes without emitting, firstElement is empty and the
        // Completable finishes without skipping.
        return mediaQueueQuery.getMediaQueue()
            .firstElement()
            .flatMapCompletable { skipTo(index, it) }
    }

    private fun skipTo(index: Int, mediaQueue: MediaQueue): Completable {
        return playerControllerCommand.skipToIndexes(
            mediaQueue.currentMediaPlaylistIndex,
            index
        )
    }
}
