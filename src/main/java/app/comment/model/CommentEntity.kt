/*
 * Realm-persisted comment keyed by id that holds its author, block status, target, content blocks,
 * stats, timestamps and per-user flags. CommentSummaryConverter2 reads it to build a summary.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.comment.entity.CommentBlock
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentEntity() : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var user: UserRecord? = null
    var userBlockStatus: UserBlockStatus? = null
    var target: CommentTargetRef? = null
    /**
     * Ordered content blocks; the summary text comes from the first TEXT block in this list.
     */
    var blocks = RealmList<CommentBlock>()
    var status: CommentStats? = null
    var createdAt: Long = 0
    var updatedAt: Long = 0
    var version: Long = 0
    var edited: Boolean = false
    var reported: Boolean = false
    var isLiked: Boolean = false
    var isDisliked: Boolean = false
    var isMuted: Boolean = false
    var isDeleted: Boolean = false

    companion object
}
