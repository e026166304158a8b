package app.room.queue

import app.room.RoomMediaQueueEditor

import g.a.u.b.c_2

class MediaTrackRemoveActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackRemoveAction {
    /**
     * Straight delegation to the editor; the id gets no local checks.
     */
    override fun removeMediaTrack(mediaTrackId: String): c_2 = quaraTiaCommand.removeMediaTrack(mediaTrackId)
}
