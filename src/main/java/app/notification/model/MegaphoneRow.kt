/*
 * Realm-stored megaphone entry keyed by id, with display text, links, an image and a list
 * position; new rows start unread and not deleted.
 */
package app.notification.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MegaphoneRow : RealmObject() {

    @PrimaryKey public var id: String = ""
    public var label: String? = null
    public var contents: String? = null
    public var deepLink: String? = null
    public var imageUrl: String? = null
    public var timestamp: Long = 0
    public var isUnread: Boolean = true
    public var isDeleted: Boolean = false
    public var sortOrder: Int = 0
}
