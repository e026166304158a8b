/*
 * Builds a LyricsLive from an LSE payload. It copies the motion, hash key, LSE lyrics ID and data,
 * and stamps storedAtMillis with the clock's current time.
 */
package f.a.e.lyricsreport.converter

import app.Clock
import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LyricsId

internal class LseConverterImpl(
    private val clock: Clock
) : LseConverter {

    override fun convertLse(lyricsId: LyricsId, lseData: LSEData): LyricsLive {
        return LyricsLive(
            id = lyricsId.id,
            motion = lseData.motion,
            hashKey = lseData.hashKey,
            lseLyricsId = lseData.lyricsId,
            data = lseData.data,
            storedAtMillis = clock.millis()
        )
    }
}
