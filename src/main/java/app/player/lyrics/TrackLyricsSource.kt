package app.player.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Lyrics looked up by the MediaTrack itself; TrackIdLyricsSource does this by ID.
 */
interface TrackLyricsSource {
    fun loadLyrics(mediaTrack: MediaTrack): j_2<RealmResults<TimedLyrics>>
}
