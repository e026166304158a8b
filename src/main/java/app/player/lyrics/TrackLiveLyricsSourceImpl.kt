/*
 * Hands the MediaTrack to the lyrics provider's media-track lookup and returns its live lyrics
 * Flowable as is; the id-based source uses the same provider.
 */
package app.player.lyrics

import app.di.lyrics.LyricsProvider
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

class TrackLiveLyricsSourceImpl(
    private val lyricsLiveQuery: LyricsProvider
) : TrackLiveLyricsSource {

    override fun loadLiveLyrics(mediaTrack: MediaTrack): Flowable<LyricsLive> {
        return lyricsLiveQuery.fetchLyricsByMediaTrack(mediaTrack)
    }
}
