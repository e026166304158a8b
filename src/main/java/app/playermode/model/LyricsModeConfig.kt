/*
 * Holds a lyrics mode as its id, defaulting to TEXT, and resolves it to a mode.
 */
package app.playermode.model

import fm.awa.data.media_player.dto.LyricsMode

data class LyricsModeConfig(
    val modeId: Int = LyricsMode.TEXT.id
) {
    val mode: LyricsMode = LyricsMode.findById(modeId)
}
