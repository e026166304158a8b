package app.di.lyrics

import app.data.lyrics.cache.PlayerLyricsTriggerHolder
import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import g.a.u.b.y
import g.a.u.l.a

/**
 * Reads PlayerLyricsTriggerHolder; PlayerLyricsTriggerController writes to it.
 */
class PlayerLyricsTriggerReader(
    private val playerLyricsTriggerRepository: PlayerLyricsTriggerHolder
) : LyricsTriggerReader {

    override fun getLyricsTrigger(): y<PlayerLyricsTrigger> {
        return y.t {
            playerLyricsTriggerRepository.get()
        }.H(a.c())
    }
}
