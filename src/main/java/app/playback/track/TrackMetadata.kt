/*
 * Realm record of descriptive title, artist and album text, all starting empty along with the id.
 */
package app.playback.track

import io.realm.RealmObject

open class TrackMetadata : RealmObject() {
    private var id: String
    var title: String
    var artist: String
    var album: String

    init {
        id = ""
        title = ""
        artist = ""
        album = ""
    }

    fun setId(id: String) {
        this.id = id
    }
}
