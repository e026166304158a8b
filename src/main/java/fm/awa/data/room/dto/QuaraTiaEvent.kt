/*
 * Closed set of queue and playback events, each naming the media track ids it affects, so a when
 * over it must cover every case. Reset carries no data, and Play and Pause also carry a seek
 * position.
 */
package fm.awa.data.room.dto

import fm.awa.data.media_queue.dto.MediaTrack

sealed class QuaraTiaEvent {
    object Reset : QuaraTiaEvent()

    data class AddIndex(
        val mediaTrackId: String?,
        val mediaTracks: List<MediaTrack>
    ) : QuaraTiaEvent()

    data class RemoveIndex(
        val mediaTrackId: String
    ) : QuaraTiaEvent()

    data class Play(
        val mediaTrackId: String,
        val seekPosition: Long
    ) : QuaraTiaEvent()

    data class Pause(
        val mediaTrackId: String,
        val seekPosition: Long
    ) : QuaraTiaEvent()

    data class Move(
        val mediaTrackId: String,
        val destinationMediaTrackId: String
    ) : QuaraTiaEvent()
}
