/*
 * Declares conversion of a lyrics ID plus LSE data into a LyricsLive.
 */
package f.a.e.lyricsreport.converter

import f.a.e.m1.lyricsmodel.LyricsLive
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LyricsId

interface LseConverter {
    fun convertLse(lyricsId: LyricsId, lseData: LSEData): LyricsLive
}
