/*
 * Maps the four cast playback states to PlayerState values tagged with the CAST device.
 */
package fm.awa.data.cast.dto

import fm.awa.data.media_player.dto.PlayerState

public enum class CastMediaState {

    PLAY,
    BUFFERING,
    PAUSE,
    STOP;

    // Playback state codes: 3 = playing, 6 = buffering, 2 = paused, 1 = stopped
    public fun toPlayerState(): PlayerState =
        when (this) {
            // The when is an expression, so a new constant will not compile until it gets a branch
            // here.
            PLAY -> PlayerState(PlayerState.Device.CAST, 3)
            BUFFERING -> PlayerState(PlayerState.Device.CAST, 6)
            PAUSE -> PlayerState(PlayerState.Device.CAST, 2)
            STOP -> PlayerState(PlayerState.Device.CAST, 1)
        }
}
