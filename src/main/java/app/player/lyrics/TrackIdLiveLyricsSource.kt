/*
 * Declares a stream of live lyrics looked up by a track id string.
 */
package app.player.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import io.reactivex.rxjava3.core.Flowable

interface TrackIdLiveLyricsSource {
    fun loadLiveLyrics(trackId: String): Flowable<LyricsLive>
}
