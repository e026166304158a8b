/*
 * Realm record, keyed by a string id, holding a list of cached album details and an Int index.
 */
package app.library.model2

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SectionState : RealmObject() {

    @PrimaryKey var id: String = "id"
    var sections: RealmList<AlbumDetailCache> = RealmList()
    var index: Int = 0
}
