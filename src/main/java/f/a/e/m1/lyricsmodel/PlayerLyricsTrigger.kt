/*
 * Pairs an optional lyrics mode with an optional interaction log id.
 */
package f.a.e.m1.lyricsmodel

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode

data class PlayerLyricsTrigger(
    val lyricsMode: LyricsMode? = null,
    val interactionId: LogId? = null,
) {
    /**
     * With mode LIVE and an id, this gives the id while textInteractionId gives null.
     */
    val liveInteractionId get() = interactionId?.takeIf { lyricsMode == LyricsMode.LIVE }
    val textInteractionId get() = interactionId?.takeIf { lyricsMode == LyricsMode.TEXT }
}
