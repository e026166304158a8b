/*
 * Realm holder pairing an id with an ordered list of image versions.
 */
package app.genre.mood.model

import io.realm.RealmList
import io.realm.RealmObject

open class ImageVersions : RealmObject() {
    var id: String = ""
    var versions = RealmList<ImageVersion>()
}
