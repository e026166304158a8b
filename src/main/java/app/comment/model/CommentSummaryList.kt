package app.comment.model

import app.blocking.model.UserBlockStatus
import app.realm.a1
import app.realm.d1
import app.realm.u0

open class CommentSummaryList : a1 {

    var listId: String
    var comments: u0<CommentSummary>
    /**
     * count is stored on its own and is not derived from comments here.
     */
    var count: Int = 0
    var lastUpdated: Long = 0

    // Summaries that are not deleted and whose author is neither blocked nor blocking
    fun findUnblockedSummaries(): d1<CommentSummary> {
        // All three conditions must hold, so a deleted summary is dropped even when its author is
        // unblocked.
        return comments.G()
            .equalTo("${CommentSummary::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false).and()
            .equalTo("${CommentSummary::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false).and()
            .equalTo(CommentSummary::isDeleted.name, false)
            .findAll()
    }

    constructor() : super() {
        this.listId = ""
        this.comments = u0()
    }

}
