/*
 * Passes the track id straight to the lyrics provider and returns its live lyrics stream
 * unchanged, with no error handling or scheduling of its own.
 */
package app.player.lyrics

import app.di.lyrics.LyricsProvider
import f.a.e.m1.lyricsmodel.LyricsLive
import io.reactivex.rxjava3.core.Flowable

class TrackIdLiveLyricsSourceImpl(
    private val lyricsLiveQuery: LyricsProvider
) : TrackIdLiveLyricsSource {

    override fun loadLiveLyrics(trackId: String): Flowable<LyricsLive> {
        return lyricsLiveQuery.fetchLyricsByTrackId(trackId)
    }
}
