package app.library.model2

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList
import io.realm.RealmObject

open class SectionState : RealmObject() {

    var name: String = "id"
    var sections: RealmList<AlbumDetailCache> = RealmList()
    /**
     * index defaults to zero even while sections is empty.
     */
    var index: Int = 0
}
