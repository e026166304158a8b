package app.di.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.j_2

/**
 * Live lyrics streams, keyed by track id or by media track.
 */
interface LyricsProvider {
    fun fetchLyricsByTrackId(trackId: String): j_2<LyricsLive>
    fun fetchLyricsByMediaTrack(mediaTrack: MediaTrack): j_2<LyricsLive>
}
