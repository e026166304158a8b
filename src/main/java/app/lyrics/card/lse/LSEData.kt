/*
 * Holds live lyrics data and turns it into a report parameter. It is built only when hashKey,
 * motion, lseLyricsId and data are all present, while id is copied as is.
 */
package app.lyrics.card.lse

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.lyric.dto.LyricsReportParam

data class LSEData(
        val id: String,
        val hashKey: String,
        val motion: String,
        val lyricsId: String,
        val data: ByteArray
) {

    fun toReportParam(origin: LyricsReportParam.Origin): LyricsReportParam.ForLive? {
        // Returns null when the stored id can't be parsed into a LyricsId.
        val parsedId = LyricsId.parseId(id) ?: return null
        return LyricsReportParam.ForLive(parsedId, origin, motion, lyricsId)
    }

    companion object {
        fun from(lyricsLive: LyricsLive): LSEData? {
            val hashKey = lyricsLive.hashKey ?: return null
            val motion = lyricsLive.motion ?: return null
            val lyricsId = lyricsLive.lseLyricsId ?: return null
            val data = lyricsLive.data ?: return null
            return LSEData(lyricsLive.id, hashKey, motion, lyricsId, data)
        }
    }
}
