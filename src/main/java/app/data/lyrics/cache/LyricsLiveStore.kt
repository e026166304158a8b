/*
 * Describes live-lyrics caching by LyricsId: saving LSE data with a retry count, reading the hash
 * key, updating the stored time, deleting, observing and clearing.
 */
package app.data.lyrics.cache

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LyricsId
import io.reactivex.rxjava3.core.Flowable

interface LyricsLiveStore {

    fun saveLyrics(lyricsId: LyricsId, lseData: LSEData, retryCount: Int)

    fun getHashKey(lyricsId: LyricsId): String

    fun updateStoredAt(lyricsId: LyricsId, storedAtMillis: Long)

    fun deleteLyrics(lyricsId: LyricsId)

    fun observeLyrics(lyricsId: LyricsId): Flowable<LyricsLive>

    fun clear()
}
