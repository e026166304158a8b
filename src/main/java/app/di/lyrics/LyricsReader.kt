/*
 * Contract for reading timed lyrics as Realm query results, keyed by a media track or a track id.
 */
package app.di.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_queue.dto.MediaTrack
import io.realm.RealmResults

interface LyricsReader {

    fun readLyricsByMediaTrack(mediaTrack: MediaTrack): RealmResults<TimedLyrics>
    fun readLyricsByTrackId(trackId: String): RealmResults<TimedLyrics>
}
