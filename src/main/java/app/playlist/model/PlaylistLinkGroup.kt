/*
 * Realm object holding playlist links, a nullable id, and a size that is stored rather than
 * counted from links.
 */
package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject

open class PlaylistLinkGroup : RealmObject() {
    var id: String? = "id"
    var links: RealmList<PlaylistLink> = RealmList()
    var size: Int = 0
}
