/*
 * Declares a stream of live lyrics looked up from a MediaTrack in the media queue.
 */
package app.player.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

interface TrackLiveLyricsSource {
    fun loadLiveLyrics(mediaTrack: MediaTrack): Flowable<LyricsLive>
}
