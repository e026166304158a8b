/*
 * Fetches lyrics from the server into the live lyrics store and sends the store's hash key for the
 * lyrics id with each request. Track ids always use the track API. A media track uses a lyrics
 * search by title, album, artist and duration when it is local, and the track API otherwise. A
 * successful response is saved. Errors pass through onErrorResumeNext, which turns a not-modified
 * reply into completion after updating the stored time.
 */
package app.di.lyrics

import app.Clock
import app.data.lyrics.cache.LyricsLiveStore
import search.api.SearchApi
import app.track.api.TrackApi
import fm.awa.common.extension.orFalse
import fm.awa.data.exception.ApiException
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TrackLyricsFetcher(
    private val clock: Clock,
    private val trackApi: TrackApi,
    private val searchApi: SearchApi,
    private val lyricsLiveRepository: LyricsLiveStore,
) : LyricsSource {

    override fun fetchTrackLyrics(trackId: String): Completable =
        Completable.defer {
            val lyricsId = LyricsId.fromTrackId(trackId)
            trackApi
                .getLseData(trackId, lyricsLiveRepository.getHashKey(lyricsId))
                .doOnSuccess { lyricsLiveRepository.saveLyrics(lyricsId, it, 100) }
                .ignoreElement()
                .onErrorResumeNext { onErrorResumeNext(lyricsId, it) }
        }.subscribeOn(Schedulers.io())

    override fun fetchMediaTrackLyrics(mediaTrack: MediaTrack): Completable = Completable.defer {
        val lyricsId = LyricsId.fromMediaTrack(mediaTrack)
        val hashKey = lyricsLiveRepository.getHashKey(lyricsId)
        val single = if (mediaTrack.isLocal) {
            searchApi.searchLyrics2(
                mediaTrack.trackTitle,
                mediaTrack.albumName,
                mediaTrack.artistName,
                TimeUnit.MILLISECONDS.toSeconds(mediaTrack.totalTime),
                hashKey
            )
        } else {
            trackApi.getLseData(
                mediaTrack.trackId,
                hashKey
            )
        }
        single.doOnSuccess { lyricsLiveRepository.saveLyrics(lyricsId, it, 100) }.ignoreElement().onErrorResumeNext { onErrorResumeNext(lyricsId, it) }
    }.subscribeOn(Schedulers.io())

    // Drops or refreshes the cached lyrics depending on the API error; a refresh completes normally
    fun onErrorResumeNext(lyricsId: LyricsId, throwable: Throwable): Completable {
        val apiException = throwable as? ApiException
        // A not-found error deletes the cached lyrics, but the error is still re-emitted by the
        // branch below.
        if (apiException?.isNotFound.orFalse()) {
            lyricsLiveRepository.deleteLyrics(lyricsId)
        }
        // Only not-modified resumes as completion. Every other error, including not-found and
        // throwables that are not an ApiException, is re-emitted unchanged.
        return if (apiException?.isNotModified.orFalse()) {
            lyricsLiveRepository.updateStoredAt(lyricsId, clock.millis())
            Completable.complete()
        } else {
            Completable.error(throwable)
        }
    }
}
