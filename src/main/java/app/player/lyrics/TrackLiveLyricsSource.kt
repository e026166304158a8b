package app.player.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.j_2

/**
 * Live lyrics looked up by MediaTrack; TrackIdLiveLyricsSource does this by ID.
 */
interface TrackLiveLyricsSource {
    fun loadLiveLyrics(mediaTrack: MediaTrack): j_2<LyricsLive>
}
