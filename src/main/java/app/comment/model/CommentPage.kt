package app.comment.model

import app.realm.a1
import app.realm.u0

open class CommentPage : a1 {

    var pageId: String
    var commentIds: u0<String>
    var cursor: String? = null
    var paging: PagingInfo? = null

    constructor() : super() {
        this.pageId = ""
        // pageId starts empty and commentIds empty; cursor and paging stay null until set.
        this.commentIds = u0()
    }

}
