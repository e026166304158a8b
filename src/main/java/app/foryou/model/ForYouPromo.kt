package app.foryou.model

import app.playback.track.PlaybackTrack
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The [ForYouPromo] class represents a titled list of content items.
 *
 * @see RealmObject
 * @see String
 * @see RealmList
 */
open class ForYouPromo : RealmObject() {

    // Properties

    /**
     * The identifier of the content.
     *
     * @see String
     */
    var promoId: String = ""

    /**
     * The title of the content.
     *
     * @see String
     */
    var title: String = ""

    /**
     * The information about the item.
     *
     * @see PlaybackTrack
     * @see RealmList
     */
    var items: RealmList<PlaybackTrack> = RealmList()
}
