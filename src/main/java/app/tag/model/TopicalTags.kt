/*
 * Realm record holding the list of topical tags.
 */
package app.tag.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import io.realm.RealmObject

open class TopicalTags : RealmObject() {

    @PrimaryKey
    var id: String = "id"
    var tags: RealmList<Tag> = RealmList()
}
