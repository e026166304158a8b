package app.di.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_queue.dto.MediaTrack
import app.realm.d1

/**
 * Timed lyrics lookups, by media track or by track id.
 */
interface LyricsReader {

    fun readLyricsByMediaTrack(mediaTrack: MediaTrack): d1<TimedLyrics>
    fun readLyricsByTrackId(trackId: String): d1<TimedLyrics>
}
