/*
 * Declares Completable sends keyed either by a lyrics ID or by a media track.
 */
package app.di.lyrics

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface TellaRixTrigger {
    fun sendForLyrics(lyricsId: String): Completable

    fun sendForTrack(track: MediaTrack): Completable
}
