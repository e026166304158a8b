/*
 * Realm object linking a creator record to a playlist, with a nullable title and an id that is not
 * a primary key.
 */
package app.playlist.model

import f.a.e.i3.user.model.UserRecord
import io.realm.RealmObject

open class PlaylistLink : RealmObject() {
    var id: String = ""
    var creator: UserRecord? = null
    var playlist: Playlist? = null
    var title: String? = ""
}
