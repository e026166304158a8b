/*
 * Stores a shuffle mode as an enum ordinal, defaulting to the ordinal of NONE.
 */
package app.playermode.model

import fm.awa.data.media_player.dto.ShuffleMode

data class ShuffleModeConfig(
    val mode: Int = ShuffleMode.NONE.ordinal
)
