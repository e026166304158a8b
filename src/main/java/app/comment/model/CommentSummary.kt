/*
 * Realm object for a top-level comment summary. It carries an author, a block status, text, stats,
 * a target reference, and flags and times.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserRecord
import io.realm.RealmObject

open class CommentSummary : RealmObject {

    var summaryId: String
    var author: UserRecord? = null
    /**
     * CommentSummaryList queries its isBlocked and isBlocking fields through a dotted link path.
     */
    var userBlockStatus: UserBlockStatus? = null
    var content: String? = null
    var stats: CommentStats? = null
    var target: CommentTargetRef? = null

    var isPinned: Boolean = false
    var isDeleted: Boolean = false
    var isReported: Boolean = false
    var timestamp: Long = 0
    var likeCount: Long = 0
    var updatedAt: Long = 0

    constructor() : super() {
        this.summaryId = ""
    }

}
