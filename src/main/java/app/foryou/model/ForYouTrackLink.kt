/*
 * Realm record that holds a key and an optional library content item.
 */
package app.foryou.model

import app.library.model.ContentItem
import io.realm.RealmObject

open class ForYouTrackLink : RealmObject() {

    var key = ""
    var item: ContentItem? = null
}
