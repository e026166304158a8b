package app.comment.model

import app.realm.a1

open class PagingInfo : a1 {

    var pagingId: String
    var offset: Long = 0
    var limit: Long = 0

    constructor() : super() {
        // pagingId starts empty; offset and limit both default to zero.
        this.pagingId = ""
    }

}
