/*
 * Implements DeletedTrackCommand by handing the deleted track to
 * MediaQueueOperations.restoreDeletedTrack and returning that Completable.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations

import fm.awa.data.media_queue.dto.DeletedMediaTrack

import io.reactivex.rxjava3.core.Completable

class DeletedTrackCommandImpl(
    private val mediaQueueCommand: MediaQueueOperations,
) : DeletedTrackCommand {
    override fun deleteTrack(deletedTrack: DeletedMediaTrack): Completable {
        // The Completable is returned as is, so any error from the queue operation reaches the
        // caller's subscriber.
        return mediaQueueCommand.restoreDeletedTrack(deletedTrack)
    }
}
