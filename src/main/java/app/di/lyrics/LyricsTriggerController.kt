package app.di.lyrics

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import g.a.u.b.c_2

/**
 * Sets or resets the player's lyrics mode trigger.
 */
interface LyricsTriggerController {

    fun setLyricsMode(lyricsMode: LyricsMode, interactionLogId: LogId): c_2
    fun clear(): c_2
}
