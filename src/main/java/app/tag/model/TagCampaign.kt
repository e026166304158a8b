/*
 * Realm record for a tag's campaign image and deep link, with no primary key.
 */
package app.tag.model

import io.realm.RealmObject

open class TagCampaign : RealmObject() {

    var tagId: String = ""
    var imageUrl: String? = null
    var deepLink: String? = null
}
