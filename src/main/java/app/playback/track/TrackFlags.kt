/*
 * Realm record of lock and pin flags used by a track selection; its private fields are reached
 * only through is- and set- functions, and the id stays empty until setId.
 */
package app.playback.track

import io.realm.RealmObject

open class TrackFlags : RealmObject() {
    private var id: String
    private var locked: Boolean = false
    private var pinned: Boolean = false

    init {
        id = ""
    }

    fun isLocked(): Boolean = locked

    fun isPinned(): Boolean = pinned

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun setId(id: String) {
        this.id = id
    }

    fun setPinned(pinned: Boolean) {
        this.pinned = pinned
    }
}
