/*
 * Describes caching timed lyrics by LyricsId from a LyricsProto, with deletion and a Realm query
 * result to observe.
 */
package app.data.lyrics.cache

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.proto.LyricsProto
import io.realm.RealmResults

interface LyricsStore {
    fun saveLyrics(lyricsId: LyricsId, proto: LyricsProto)
    fun deleteLyrics(lyricsId: LyricsId)
    fun observeLyrics(lyricsId: LyricsId): RealmResults<TimedLyrics>
}
