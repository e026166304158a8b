/*
 * Realm record for one tag, keyed by id, with optional stat and campaign children.
 */
package app.tag.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class Tag : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var name: String = ""
    var stat: TagStat? = null
    var campaign: TagCampaign? = null
}
