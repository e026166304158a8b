/*
 * Realm-persisted record keyed by a string that holds playlists and a more-pages flag, with no
 * token field.
 */
package app.genre.comment.model

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class GenreContentDecorationsRealm: RealmObject() {
    var key: String = ""
    var items: RealmList<Playlist> = RealmList()
    var hasMore: Boolean = false
}
