package app.player.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import g.a.u.b.j_2

/**
 * Same live lyrics lookup as TrackLiveLyricsSource, keyed by track ID instead.
 */
interface TrackIdLiveLyricsSource {
    fun loadLiveLyrics(trackId: String): j_2<LyricsLive>
}
