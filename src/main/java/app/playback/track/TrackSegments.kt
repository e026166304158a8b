/*
 * Realm record linking optional intro and outro FadeSettings to one id set through setId.
 */
package app.playback.track

import io.realm.RealmObject

open class TrackSegments : RealmObject() {
    private var id: String
    var intro: FadeSettings? = null
    var outro: FadeSettings? = null

    init {
        id = ""
    }

    fun setId(id: String) {
        this.id = id
    }
}
