package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Playlists related to one playlist, keyed by that playlist's id.
 */
open class RelatedPlaylists : RealmObject() {
    var id: String = ""
    var loadedAt: Long = 0
    var playlists: RealmList<Playlist> = RealmList()
}
