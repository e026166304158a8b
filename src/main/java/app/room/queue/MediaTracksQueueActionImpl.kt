/*
 * Implements the add call by passing the room id, null included, and the track list straight to
 * the queue editor's add method.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor

import fm.awa.data.media_queue.dto.MediaTrack

import io.reactivex.rxjava3.core.Completable

class MediaTracksQueueActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : MediaTracksQueueAction {
    override fun addMediaTracks(roomId: String?, mediaTracks: List<MediaTrack>): Completable =
        quaraTiaCommand.addMediaTracks(roomId, mediaTracks)
}
