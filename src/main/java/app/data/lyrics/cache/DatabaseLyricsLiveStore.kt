/*
 * Implements LyricsLiveStore on the AwaDatabase live-lyrics DAO, unwrapping each LyricsId to its
 * id string before the call. Saving, updating the stored time, deleting and clearing run inside
 * database.runInTransaction, while getHashKey and observeLyrics call the DAO directly. Saving
 * first converts LSE data to a LyricsLive and then inserts it and records the retry count.
 */
package app.data.lyrics.cache

import f.a.e.lyricsreport.converter.LseConverter
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.base.local.AwaDatabase
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LyricsId
import io.reactivex.rxjava3.core.Flowable

class DatabaseLyricsLiveStore(
    val database: AwaDatabase,
    val lyricsLiveConverter: LseConverter,
) : LyricsLiveStore {

    override fun saveLyrics(lyricsId: LyricsId, lseData: LSEData, retryCount: Int) {
        // setRetryCount takes no lyrics id, so the retry count is written next to the insert
        // within the same transaction block as the conversion.
        database.runInTransaction {
            val lyricsLive = lyricsLiveConverter.convertLse(lyricsId, lseData)
            database.getLyricsLiveDao().insertLiveLyrics(lyricsLive)
            database.getLyricsLiveDao().setRetryCount(retryCount)
        }
    }

    override fun getHashKey(lyricsId: LyricsId): String {
        return database.getLyricsLiveDao().getHashKey(lyricsId.id)
    }

    override fun updateStoredAt(lyricsId: LyricsId, storedAtMillis: Long) {
        database.runInTransaction {
            database.getLyricsLiveDao().updateStoredAt(lyricsId.id, storedAtMillis)
        }
    }

    override fun deleteLyrics(lyricsId: LyricsId) {
        database.runInTransaction {
            database.getLyricsLiveDao().deleteLiveLyrics(lyricsId.id)
        }
    }

    override fun observeLyrics(lyricsId: LyricsId): Flowable<LyricsLive> {
        return database.getLyricsLiveDao().observeLiveLyrics(lyricsId.id)
    }

    override fun clear() {
        database.runInTransaction {
            database.getLyricsLiveDao().clear()
        }
    }
}
