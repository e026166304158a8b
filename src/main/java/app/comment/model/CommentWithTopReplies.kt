/*
 * Realm object for one comment thread: the comment plus a list of its top replies. It can also
 * pick the first reply that is fit to show.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import io.realm.RealmObject
import io.realm.RealmList

open class CommentWithReplies : RealmObject {

    var threadId: String
    var comment: CommentEntity? = null
    var topReplies: RealmList<CommentReply>

    // First top reply that is not deleted and whose author is neither blocked nor blocking
    fun findFirstUnblockedReply(): CommentReply? {
        // Realm joins the equalTo calls with AND even without and(); findFirst returns the
        // earliest match in list order, or null when none matches.
        return topReplies.where()
            .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false)
            .equalTo("${CommentReply::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false)
            .equalTo(CommentReply::isDeleted.name, false)
            .findFirst()
    }

    constructor() : super() {
        this.threadId = ""
        this.topReplies = RealmList()
    }

}
