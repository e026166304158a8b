/*
 * Names the lyrics a caller wants: text lyrics by LyricsId, or live lyrics by their LSEData.
 */
package app.lyrics.card.lse

import fm.awa.data.lyric.dto.LyricsId

sealed class LyricsTarget {

    fun matchesLyricsId(lyricsId: LyricsId): Boolean {
        // Always false for ForLive targets.
        return this is ForText && this.lyricsId == lyricsId
    }

    fun matchesLseData(lseData: LSEData): Boolean {
        // Only hashKey is compared, so live data with the same hashKey matches even if other
        // fields differ.
        return this is ForLive && this.lseData.hashKey == lseData.hashKey
    }

    data class ForText(
            val lyricsId: LyricsId
    ) : LyricsTarget()

    data class ForLive(
            val lseData: LSEData
    ) : LyricsTarget()
}
