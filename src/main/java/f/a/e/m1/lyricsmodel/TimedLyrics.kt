/*
 * Realm model for one lyrics entry keyed by lyricsId, holding timed lines or plain text.
 */
package f.a.e.m1.lyricsmodel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TimedLyrics : RealmObject() {

    @PrimaryKey
    open var lyricsId: String = ""

    open var timed: Boolean = false

    open var text: String = ""

    open var lines: RealmList<LyricsLine> = RealmList()

    /** 再生位置以前に始まる最後の歌詞行の index を返す。timed でない場合や該当行がない場合は null。 */
    fun findLineIndexAt(playerPositionMillis: Long): Int? {
        if (!timed) return null
        // With lines starting at 0, 5000 and 9000 ms, position 6000 gives index 1; position -1
        // matches no line and returns null.
        val index = lines.indexOfLast { it.positionMillis <= playerPositionMillis }
        return if (index != -1) index else null
    }

    open var createdAtMillis: Long = 0

    fun hasContent(): Boolean {
        // An entry with no lines and only blank text has no content.
        return lines.isNotEmpty() || text.isNotBlank()
    }
}
