/*
 * Converts a PlaybackModeConfig mode index by ordinal, 0 to HIGHLIGHT and 1 to FULL, so the order
 * of the constants matters.
 */
package fm.awa.data.media_player.dto

import app.playermode.model.PlaybackModeConfig

enum class PlaybackMode {
    HIGHLIGHT,
    FULL;

    companion object {
        internal fun find(playbackModeConfig: PlaybackModeConfig): PlaybackMode {
            return values()[playbackModeConfig.mode]
        }
    }
}
