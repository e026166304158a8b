/*
 * Realm-persisted record keyed by a string that holds content items, a more-pages flag and an
 * optional token.
 */
package app.genre.comment.model

import app.library.model.ContentItem
import io.realm.RealmList
import io.realm.RealmObject

open class GenreCommentsRealm: RealmObject() {
    var key: String = ""
    var comments: RealmList<ContentItem> = RealmList()
    var hasMore: Boolean = false
    var token: String? = null
}
