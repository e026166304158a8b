/*
 * Realm object for a stored list of comment summaries. Its query method filters that list down to
 * the summaries that can be shown.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.RealmList

open class CommentSummaryList : RealmObject {

    var listId: String
    var comments: RealmList<CommentSummary>
    var count: Int = 0
    var lastUpdated: Long = 0

    // Summaries that are not deleted and whose author is neither blocked nor blocking
    fun findUnblockedSummaries(): RealmResults<CommentSummary> {
        // Builds field paths from Kotlin property references, so a renamed property keeps the
        // query strings in step; findAll gives an empty result rather than null when nothing
        // matches.
        return comments.where()
            .equalTo("${CommentSummary::userBlockStatus.name}.${UserBlockStatus::isBlocked.name}", false).and()
            .equalTo("${CommentSummary::userBlockStatus.name}.${UserBlockStatus::isBlocking.name}", false).and()
            .equalTo(CommentSummary::isDeleted.name, false)
            .findAll()
    }

    /**
     * Realm needs a no-argument constructor; listId and comments start empty.
     */
    constructor() : super() {
        this.listId = ""
        this.comments = RealmList()
    }

}
