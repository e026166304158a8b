package app.foryou.model

import app.album.detail.cache.AlbumDetailCache
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The [ForYouSection] class represents a titled list of content items.
 *
 * @see RealmObject
 * @see String
 * @see RealmList
 */
open class ForYouSection : RealmObject() {

    // Properties

    /**
     * The identifier of the content.
     *
     * @see String
     */
    var sectionId: String = ""

    /**
     * The title of the content.
     *
     * @see String
     */
    var title: String = ""

    /**
     * The information about the item.
     *
     * @see AlbumDetailCache
     * @see RealmList
     */
    var items: RealmList<AlbumDetailCache> = RealmList()
}
