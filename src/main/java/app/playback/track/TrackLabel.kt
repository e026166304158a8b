/*
 * Realm record of an optional label name and a timestamp, keyed by a primary-key id.
 */
package app.playback.track

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class TrackLabel : RealmObject() {
    @PrimaryKey
    private var id: String
    var name: String? = null
    var timestamp: Long = 0

    init {
        id = ""
    }

    fun setId(id: String) {
        this.id = id
    }
}
