/*
 * Reads timed lyrics for a track id through the lyrics reader, wrapped in deferFlowable.
 */
package app.player.lyrics

import app.di.lyrics.LyricsReader
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackIdLyricsSourceImpl(
    private val lyricsQuery: LyricsReader
) : TrackIdLyricsSource {

    override fun loadLyrics(trackId: String): Flowable<RealmResults<TimedLyrics>> {
        // The reader is called only inside the block handed to deferFlowable, not directly by
        // loadLyrics.
        return deferFlowable { lyricsQuery.readLyricsByTrackId(trackId) }
    }
}
