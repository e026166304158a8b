/*
 * Copies a track playback history's key, track id and update time; trackId is null when the
 * history has no track.
 */
package fm.awa.data.playback_history.dto

import playback.history.TrackPlaybackHistory

data class DeletedTrackPlaybackHistory(
    val id: String,
    val trackId: String?,
    val updatedAt: Long
) {

    companion object {
        fun from(history: TrackPlaybackHistory): DeletedTrackPlaybackHistory =
            DeletedTrackPlaybackHistory(history.key, history.track?.trackId, history.updatedAt)
    }
}
