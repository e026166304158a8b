package app.room.queue

import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

class MediaTrackPlayActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTrackPlayAction {
    /**
     * A track is played by making it the editor's current track.
     */
    override fun playMediaTrack(mediaTrackId: String): c_2 = quaraTiaCommand.setCurrentMediaTrack(mediaTrackId)
}
