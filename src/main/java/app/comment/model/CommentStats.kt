/*
 * Realm object holding a comment's view, reply and share counts, each starting at zero.
 */
package app.comment.model

import io.realm.RealmObject

open class CommentStats : RealmObject {

    var statsId: String
    var viewCount: Long = 0
    var replyCount: Long = 0
    var shareCount: Long = 0

    constructor() : super() {
        this.statsId = ""
    }

}
