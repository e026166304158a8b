/*
 * Declares live-lyrics persistence keyed by a lyrics id string, including a Flowable that emits
 * the stored LyricsLive for one id.
 */
package app.data.lyrics

import f.a.e.m1.lyricsmodel.LyricsLive
import io.reactivex.rxjava3.core.Flowable

interface LyricsLiveDao {

    fun insertLiveLyrics(lyricsLive: LyricsLive)

    fun getHashKey(lyricsId: String): String

    fun deleteLiveLyrics(lyricsId: String)

    fun clear()

    fun updateStoredAt(lyricsId: String, storedAtMillis: Long)

    fun setRetryCount(retryCount: Int)

    fun observeLiveLyrics(lyricsId: String): Flowable<LyricsLive>
}
