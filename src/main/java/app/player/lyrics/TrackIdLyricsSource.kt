package app.player.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Same lookup as TrackLyricsSource, keyed by track ID instead of MediaTrack.
 */
interface TrackIdLyricsSource {
    fun loadLyrics(trackId: String): Flowable<d1<TimedLyrics>>
}
