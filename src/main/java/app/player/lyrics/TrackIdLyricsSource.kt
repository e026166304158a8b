package app.player.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Same lookup as TrackLyricsSource, keyed by track ID instead of MediaTrack.
 */
interface TrackIdLyricsSource {
    fun loadLyrics(trackId: String): j_2<RealmResults<TimedLyrics>>
}
