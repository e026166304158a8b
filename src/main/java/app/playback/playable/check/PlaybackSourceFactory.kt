/*
 * Turns either one nullable track or a nullable list of tracks, together with an audio type
 * config, into a PlayableState.
 */
package app.playback.playable.check

import app.playback.track.PlaybackTrack
import fm.awa.data.media_player.dto.AudioTypeConfig

interface PlaybackSourceFactory {
    fun createSourceFromAlbum(
        track: PlaybackTrack?,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState

    fun resolvePlayableState(
        tracks: List<PlaybackTrack>?,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState
}
