package app.di.lyrics

import app.data.lyrics.cache.PlayerLyricsTriggerHolder
import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import g.a.u.b.c_2
import g.a.u.l.a

class PlayerLyricsTriggerController(
    private val playerLyricsTriggerRepository: PlayerLyricsTriggerHolder
) : LyricsTriggerController {

    override fun setLyricsMode(lyricsMode: LyricsMode, interactionLogId: LogId): c_2 {
        return c_2.y {
            // Each call replaces the held trigger with a new one carrying this mode and log id.
            playerLyricsTriggerRepository.setTrigger(
                PlayerLyricsTrigger(
                    lyricsMode = lyricsMode,
                    interactionId = interactionLogId
                )
            )
        }.S(a.c())
    }

    override fun clear(): c_2 =
        c_2.y {
            // Clearing stores a default-built trigger rather than removing it.
            playerLyricsTriggerRepository.setTrigger(PlayerLyricsTrigger())
        }.S(a.c())
}
