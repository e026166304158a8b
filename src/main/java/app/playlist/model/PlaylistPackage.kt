package app.playlist.model

import f.a.e.i3.user.model.UserRecord
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A named group of playlists put together by a user, with its period and link.
 */
open class PlaylistPackage : RealmObject() {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var user: UserRecord? = null
    var playlists: RealmList<Playlist> = RealmList()
    var genre: String = ""
    var mood: String = ""
    var isPublic: Boolean = false
    var isDeleted: Boolean = false
    var createdAt: Long = 0
    var updatedAt: Long = 0
    var startAt: Long = 0
    var endAt: Long = 0
    var deepLink: String = ""
}
