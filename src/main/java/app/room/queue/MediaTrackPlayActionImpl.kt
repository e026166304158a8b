/*
 * Implements the play call by asking the queue editor to set the given id as its current track.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

class MediaTrackPlayActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackPlayAction {
    override fun playMediaTrack(mediaTrackId: String): Completable = quaraTiaCommand.setCurrentMediaTrack(mediaTrackId)
}
