/*
 * Refreshes media tracks and returns the updated list.
 */
package app.media.queue.sync

import app.playback.track.PlaybackTrack
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition
import io.reactivex.rxjava3.core.Single

interface SyncMediaTracksDelegate {
    fun syncMediaTracks(mediaTracks: List<MediaTrack>): Single<List<MediaTrack>>
    /**
     * Also refreshes tracks, but builds each track's MediaTrackCondition with the caller's
     * generator from its PlaybackTrack and AudioTypeConfig.
     */
    fun syncMediaTracksWithCondition(
        mediaTracks: List<MediaTrack>,
        generator: (PlaybackTrack, AudioTypeConfig) -> MediaTrackCondition,
    ): Single<List<MediaTrack>>
}
