/*
 * Holds a PlayerLyricsTrigger that is set and read back.
 */
package app.data.lyrics.cache

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger

interface PlayerLyricsTriggerHolder {
    fun setTrigger(trigger: PlayerLyricsTrigger)
    fun get(): PlayerLyricsTrigger
}
