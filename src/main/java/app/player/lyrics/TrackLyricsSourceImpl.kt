/*
 * Reads timed lyrics for a MediaTrack through the lyrics reader, matching the track-id source but
 * keyed by the queue's track object.
 */
package app.player.lyrics

import app.di.lyrics.LyricsReader
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.resources.deferFlowable
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackLyricsSourceImpl(
    private val lyricsQuery: LyricsReader
) : TrackLyricsSource {

    override fun loadLyrics(mediaTrack: MediaTrack): Flowable<RealmResults<TimedLyrics>> {
        // The read sits in the block given to deferFlowable, so loadLyrics itself does not call
        // the reader.
        return deferFlowable { lyricsQuery.readLyricsByMediaTrack(mediaTrack) }
    }
}
