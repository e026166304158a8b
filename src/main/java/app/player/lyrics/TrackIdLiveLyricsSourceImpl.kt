package app.player.lyrics

import app.di.lyrics.LyricsProvider
import f.a.e.m1.lyricsmodel.LyricsLive
import g.a.u.b.j_2

class TrackIdLiveLyricsSourceImpl(
    private val lyricsLiveQuery: LyricsProvider
) : TrackIdLiveLyricsSource {

    override fun loadLiveLyrics(trackId: String): j_2<LyricsLive> {
        // Direct pass-through to the provider; errors reach the caller unchanged.
        return lyricsLiveQuery.fetchLyricsByTrackId(trackId)
    }
}
