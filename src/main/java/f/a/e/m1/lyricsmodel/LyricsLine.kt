/*
 * Realm model for one lyrics line: its text and start position in milliseconds.
 */
package f.a.e.m1.lyricsmodel

import io.realm.RealmObject

open class LyricsLine : RealmObject() {
    open var lyricsId: String = ""
    open var positionMillis: Long = 0
    open var text: String = ""
}
