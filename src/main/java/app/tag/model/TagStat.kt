/*
 * Realm record holding a tag's playlist count, linked back to the tag by tagId.
 */
package app.tag.model

import io.realm.RealmObject

open class TagStat : RealmObject() {

    var tagId: String = ""
    var playlists: Long = 0
}
