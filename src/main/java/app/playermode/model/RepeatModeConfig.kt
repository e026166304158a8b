/*
 * Stores a repeat mode as an enum ordinal, defaulting to the ordinal of NONE.
 */
package app.playermode.model

import fm.awa.data.media_player.dto.RepeatMode

data class RepeatModeConfig(
    val mode: Int = RepeatMode.NONE.ordinal
)
