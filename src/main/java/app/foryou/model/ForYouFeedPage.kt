package app.foryou.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The [ForYouFeedPage] class represents a page of For You content items.
 *
 * @see RealmObject
 * @see String
 */
open class ForYouFeedPage : RealmObject() {

    // Properties

    /**
     * The unique identifier of the page item.
     *
     * @see String
     */
    @PrimaryKey var id: String = ""

    /**
     * The list of items for the page item.
     *
     * @see ForYouFeedItem
     * @see RealmList
     */
    var items: RealmList<ForYouFeedItem> = RealmList()

    /**
     * The time at which the page was loaded.
     *
     * @see Long
     */
    var loadedAt: Long = 0

    /**
     * The time at which the page expires.
     *
     * @see Long
     */
    var expiresAt: Long = 0
    
}
