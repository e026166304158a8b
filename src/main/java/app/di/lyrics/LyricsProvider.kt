/*
 * Contract for streaming live lyrics, looked up either by a plain track id or by a media track.
 */
package app.di.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable

interface LyricsProvider {
    fun fetchLyricsByTrackId(trackId: String): Flowable<LyricsLive>
    fun fetchLyricsByMediaTrack(mediaTrack: MediaTrack): Flowable<LyricsLive>
}
