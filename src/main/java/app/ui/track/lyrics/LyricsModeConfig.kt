/*
 * Pairs a lyrics mode with an optional interaction log id.
 */
package app.ui.track.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode

data class LyricsModeConfig(
    val lyricsMode: LyricsMode,
    val interactionId: LogId?
)
