/*
 * Implements the move call by passing both ids unchanged to the room queue editor and returning
 * its Completable as is.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

class MediaTrackMoveActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackMoveAction {
    override fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): Completable =
        quaraTiaCommand.moveMediaTrack(mediaTrackId, destinationMediaTrackId)
}
