package app.room.queue

import app.room.RoomMediaQueueEditor

import fm.awa.data.media_queue.dto.MediaTrack

import g.a.u.b.c_2

class MediaTracksQueueActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTracksQueueAction {
    /**
     * A null roomId and the track list pass through unchanged; no filtering or de-duplication
     * here.
     */
    override fun addMediaTracks(roomId: String?, mediaTracks: List<MediaTrack>): c_2 =
        quaraTiaCommand.addMediaTracks(roomId, mediaTracks)
}
