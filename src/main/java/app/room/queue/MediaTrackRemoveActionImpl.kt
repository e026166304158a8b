/*
 * Implements the remove call by forwarding the id to the queue editor and returning the editor's
 * Completable unchanged.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

class MediaTrackRemoveActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackRemoveAction {
    override fun removeMediaTrack(mediaTrackId: String): Completable = quaraTiaCommand.removeMediaTrack(mediaTrackId)
}
