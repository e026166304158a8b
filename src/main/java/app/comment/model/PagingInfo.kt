/*
 * Realm object holding an offset and a limit, both zero by default.
 */
package app.comment.model

import io.realm.RealmObject

open class PagingInfo : RealmObject {

    var pagingId: String
    var offset: Long = 0
    var limit: Long = 0

    constructor() : super() {
        this.pagingId = ""
    }

}
