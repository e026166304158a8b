package app.playback.playable.check

import app.playback.track.PlaybackTrack
import fm.awa.data.media_player.dto.AudioTypeConfig

/**
 * Each method takes the audio type config along with tracks and returns a single PlayableState.
 */
interface PlaybackSourceFactory {
    fun createSourceFromAlbum(
        albumWithArtworks: PlaybackTrack,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState

    fun createSourcesFromAlbums(
        playbackTracks: List<PlaybackTrack>,
        audioTypeConfig: AudioTypeConfig
    ): PlayableState
}
