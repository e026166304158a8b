/*
 * Fetches lyrics from the network and mirrors the outcome into the local lyrics store. A
 * successful result is saved under a LyricsId. A not-found ApiException deletes any stored lyrics
 * for that id, but the error still reaches the subscriber. Results are dropped after saving, so
 * callers only learn completion or failure.
 */
package app.di.lyrics

import app.data.lyrics.cache.LyricsStore as LyricsRepository
import search.api.SearchApi
import app.track.api.TrackApi
import fm.awa.data.exception.ApiException
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class LyricsLoader(
    private val trackApi: TrackApi,
    private val searchApi: SearchApi,
    private val lyricsRepository: LyricsRepository
) : TellaRixTrigger {

    override fun sendForLyrics(trackId: String): Completable =
        trackApi.getLyrics3(trackId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { lyricsRepository.saveLyrics(LyricsId.fromTrackId(trackId), it) }
            .doOnError { clearIfNeeded(LyricsId.fromTrackId(trackId), it) }
            .ignoreElement()

    override fun sendForTrack(mediaTrack: MediaTrack): Completable =
        Single.defer {
            // Local tracks are looked up by search on title, album, artist and duration, with
            // totalTime converted from milliseconds to whole seconds; for example, 215900 becomes
            // 215.
            if (!mediaTrack.isLocal)
                trackApi.getLyrics3(mediaTrack.trackId)
            else
                searchApi.fetchLyrics(
                    mediaTrack.trackTitle,
                    mediaTrack.albumName,
                    mediaTrack.artistName,
                    TimeUnit.MILLISECONDS.toSeconds(mediaTrack.totalTime)
                )
        }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { lyricsRepository.saveLyrics(LyricsId.fromMediaTrack(mediaTrack), it) }
            .doOnError { clearIfNeeded(LyricsId.fromMediaTrack(mediaTrack), it) }
            .ignoreElement()

    private fun clearIfNeeded(mediaTrack: LyricsId, e: Throwable) {
        // Other errors leave any stored lyrics in place.
        if (e is ApiException && e.isNotFound) {
            lyricsRepository.deleteLyrics(mediaTrack)
        }
    }
}
