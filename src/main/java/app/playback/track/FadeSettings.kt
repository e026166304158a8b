/*
 * Realm-persisted fade-in and fade-out amounts, keyed by an id that starts empty until setId.
 */
package app.playback.track

import io.realm.RealmObject

open class FadeSettings : RealmObject() {
    private var id: String
    var fadeIn: Float = 0f
    var fadeOut: Float = 0f

    init {
        id = ""
    }

    fun setId(id: String) {
        this.id = id
    }
}
