/*
 * Declares lyrics fetches by track id or by MediaTrack, each returning a Completable.
 */
package app.di.lyrics

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface LyricsSource {
    fun fetchTrackLyrics(trackId: String): Completable
    fun fetchMediaTrackLyrics(mediaTrack: MediaTrack): Completable
}
