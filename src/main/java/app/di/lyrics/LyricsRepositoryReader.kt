/*
 * Reads timed lyrics from the lyrics store by deriving a LyricsId from either a media track or a
 * track id. The store's RealmResults are handed back directly, with no conversion or scheduling in
 * between.
 */
package app.di.lyrics

import app.data.lyrics.cache.LyricsStore
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.media_queue.dto.MediaTrack
import io.realm.RealmResults

class LyricsRepositoryReader(
    private val lyricsRepository: LyricsStore
) : LyricsReader {

    override fun readLyricsByMediaTrack(mediaTrack: MediaTrack): RealmResults<TimedLyrics> =
        lyricsRepository.observeLyrics(LyricsId.fromMediaTrack(mediaTrack))

    override fun readLyricsByTrackId(trackId: String): RealmResults<TimedLyrics> =
        lyricsRepository.observeLyrics(LyricsId.fromTrackId(trackId))
}
