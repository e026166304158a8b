package app.foryou.model

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The [ForYouBanner] class represents a titled list of content items.
 *
 * @see RealmObject
 * @see String
 * @see RealmList
 */
open class ForYouBanner : RealmObject() {

    // Properties

    /**
     * The identifier of the content.
     *
     * @see String
     */
    var bannerId: String = ""

    /**
     * The title of the content.
     *
     * @see String
     */
    var title: String = ""

    /**
     * The information about the item.
     *
     * @see Playlist
     * @see RealmList
     */
    var items: RealmList<Playlist> = RealmList()
}
