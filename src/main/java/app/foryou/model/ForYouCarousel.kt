package app.foryou.model

import app.discovery.model.ArtistEntity
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The [ForYouCarousel] class represents a titled list of content items.
 *
 * @see RealmObject
 * @see String
 * @see RealmList
 */
open class ForYouCarousel : RealmObject() {

    // Properties

    /**
     * The identifier of the content.
     *
     * @see String
     */
    var carouselId: String = ""

    /**
     * The title of the content.
     *
     * @see String
     */
    var title: String = ""

    /**
     * The information about the item.
     *
     * @see ArtistEntity
     * @see RealmList
     */
    var items: RealmList<ArtistEntity> = RealmList()
}
