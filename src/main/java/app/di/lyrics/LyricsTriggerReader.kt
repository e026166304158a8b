package app.di.lyrics

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import g.a.u.b.y

/**
 * Read access to the player's current lyrics trigger.
 */
interface LyricsTriggerReader {
    fun getLyricsTrigger(): y<PlayerLyricsTrigger>
}
