package app.comment.model

import app.blocking.model.UserBlockStatus
import app.realm.a1
import app.realm.u0

open class CommentWithTopReplies : a1 {

    var threadId: String
    var comment: Comment? = null
    var topReplies: u0<CommentReply>

    // First top reply that is not deleted and whose author is neither blocked nor blocking
    fun findFirstUnblockedReply(): CommentReply? {
        // Null when topReplies is empty or no reply meets all three conditions.
        return topReplies.G()
            .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false)
            .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false)
            .equalTo(CommentReply::isDeleted.name, false)
            .findFirst()
    }

    constructor() : super() {
        // threadId starts empty and topReplies as a new empty collection.
        this.threadId = ""
        this.topReplies = u0()
    }

}
