package app.tag.model

import io.realm.RealmObject

/**
 * stat and campaign are nullable for Realm, though TagConverterImpl always fills stat.
 */
open class Tag : RealmObject() {

    var id: String = ""
    var name: String = ""
    var stat: TagStat? = null
    var campaign: TagCampaign? = null
}
