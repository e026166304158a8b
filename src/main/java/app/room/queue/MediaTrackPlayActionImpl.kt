package app.room.queue

import app.room.RoomMediaQueueEditor

import g.a.u.b.c_2

class MediaTrackPlayActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackPlayAction {
    /**
     * A track is played by making it the editor's current track.
     */
    override fun playMediaTrack(mediaTrackId: String): c_2 = quaraTiaCommand.setCurrentMediaTrack(mediaTrackId)
}
