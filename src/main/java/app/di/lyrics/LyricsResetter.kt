package app.di.lyrics

import g.a.u.b.c_2

/**
 * Single entry point for resetting lyrics.
 */
interface LyricsResetter {
    fun resetLyrics(): c_2
}
