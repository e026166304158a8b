package app.comment.model

import app.realm.a1

open class CommentStats : a1 {

    var statsId: String
    var viewCount: Long = 0
    var replyCount: Long = 0
    var shareCount: Long = 0

    constructor() : super() {
        // statsId starts empty; every counter defaults to zero.
        this.statsId = ""
    }

}
