/*
 * Realm object of optional descriptive and sharing fields for a playlist, and every field except
 * id may be null.
 */
package app.playlist.model

import io.realm.RealmObject

open class PlaylistMetadata : RealmObject() {
    var id: String = ""

    var name: String? = null
    var coverUrl: String? = null
    var subtitle: String? = null
    var category: String? = null
    var label: String? = null
    var shareUrl: String? = null
    var externalId: String? = null
}
