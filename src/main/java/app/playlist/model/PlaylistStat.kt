package app.playlist.model

import io.realm.RealmObject

/**
 * Counts of a playlist, stored under the playlist's id.
 */
open class PlaylistStat : RealmObject() {
    var id: String = ""
    var favorited: Int = 0
    var played: Long = 0
    var tracks: Int = 0
}
