package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Playlists related to one playlist, keyed by that playlist's id.
 */
open class RelatedPlaylists : RealmObject() {
    @PrimaryKey var id: String = ""
    var loadedAt: Long = 0
    var playlists: RealmList<Playlist> = RealmList()
}
