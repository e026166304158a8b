/*
 * Maps a RepeatModeConfig index to a repeat mode by ordinal (0 playlist, 1 track, 2 none) and
 * reports whether repeating applies.
 */
package fm.awa.data.media_player.dto

import app.playermode.model.RepeatModeConfig

enum class RepeatMode {
    MEDIA_PLAYLIST,
    MEDIA_TRACK,
    NONE;

    companion object {
        internal fun find(repeatModeConfig: RepeatModeConfig): RepeatMode {
            return values()[repeatModeConfig.mode]
        }
    }

    fun canRepeat(): Boolean {
        return this == MEDIA_PLAYLIST || this == MEDIA_TRACK
    }
}
