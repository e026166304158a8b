/*
 * Realm model for a queued lyrics report, recording user, groups, track ids, interaction id, view
 * type, origin, motion, lyrics id and creation time.
 */
package f.a.e.m1.lyricsmodel

import io.realm.RealmObject

open class UnsentLyricsReport : RealmObject() {

    open var userId: String = ""

    open var groups: String = ""

    open var trackId: String = ""

    open var localTrackId: String = ""

    open var interactionId: String = ""

    open var viewType: Int = 0

    open var origin: Int = 0

    open var motion: String = ""

    open var lyricsId: String = ""

    open var createdAtMillis: Long = 0
}
