/*
 * Realm model class, kept open with defaults so Realm can instantiate it.
 */
package app.image.model

import io.realm.RealmObject

open class SiteImageVersion : RealmObject() {

    var id: String = ""
    var version: Long = 0L
}
