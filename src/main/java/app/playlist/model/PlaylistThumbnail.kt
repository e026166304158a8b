package app.playlist.model

import io.realm.RealmObject

/**
 * One thumbnail of a playlist's artwork; downloaded copies keep only the image and isPresent.
 */
open class PlaylistThumbnail : RealmObject() {
    var id: String = ""
    var version: Long = 0
    var isDeleted: Boolean = false
    var imageUrl: String = ""
    var isPresent: Boolean = false
}
