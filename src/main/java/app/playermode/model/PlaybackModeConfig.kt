package app.playermode.model

import fm.awa.data.media_player.dto.PlaybackMode

/**
 * Stores a playback mode as an enum ordinal, defaulting to the ordinal of FULL.
 */
data class PlaybackModeConfig(
    val mode: Int = PlaybackMode.FULL.ordinal
)
