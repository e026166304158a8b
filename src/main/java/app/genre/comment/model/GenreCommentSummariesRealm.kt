/*
 * Realm-persisted record that holds album detail caches under a string key, with a more-pages flag
 * and an optional token.
 */
package app.genre.comment.model

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList
import io.realm.RealmObject

open class GenreCommentSummariesRealm: RealmObject() {
    var key: String = ""
    var comments: RealmList<AlbumDetailCache> = RealmList()
    var hasMore: Boolean = false
    var token: String? = null
}
