package app.room.queue

import app.room.RoomMediaQueueEditor

import g.a.u.b.c_2

class MediaTrackMoveActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackMoveAction {
    /**
     * Both ids pass through unchanged; RoomMediaQueueEditor defines what the destination means.
     */
    override fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): c_2 =
        quaraTiaCommand.moveMediaTrack(mediaTrackId, destinationMediaTrackId)
}
