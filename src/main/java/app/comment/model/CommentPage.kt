/*
 * Realm object for one page of comments, holding comment ids in order plus an optional cursor and
 * paging info.
 */
package app.comment.model

import io.realm.RealmObject
import io.realm.RealmList

open class CommentPage : RealmObject {

    var pageId: String
    var commentIds: RealmList<String>
    var cursor: String? = null
    var paging: PagingInfo? = null

    constructor() : super() {
        this.pageId = ""
        this.commentIds = RealmList()
    }

}
