package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Published playlists of one user, keyed by the user id. offset is where the next page starts.
 */
open class UserPlaylists : RealmObject() {
    var id: String = ""
    var offset: Int = 0
    var playlists: RealmList<Playlist> = RealmList()
}
