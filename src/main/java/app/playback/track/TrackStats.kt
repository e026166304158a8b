/*
 * Realm record of play count and last-played time, plus a skip count that outside code can set but
 * not read.
 */
package app.playback.track

import io.realm.RealmObject

open class TrackStats : RealmObject() {
    private var id: String
    var plays: Int = 0
    private var skips: Int = 0
    var lastPlayed: Long = 0

    init {
        id = ""
    }

    fun setSkips(skips: Int) {
        this.skips = skips
    }

    fun setId(id: String) {
        this.id = id
    }
}
