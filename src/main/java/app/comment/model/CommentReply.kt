/*
 * Realm object for one reply to a comment. It carries an author, a block status, content blocks
 * and stats, plus flags and times. Other queries filter on its isDeleted flag and its block
 * status.
 */
package app.comment.model

import app.blocking.model.UserBlockStatus
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.comment.entity.CommentBlock
import io.realm.RealmObject
import io.realm.RealmList

open class CommentReply : RealmObject {

    var commentId: String
    var author: UserRecord? = null
    var userBlockStatus: UserBlockStatus? = null
    var blocks: RealmList<CommentBlock>
    var stats: CommentStats? = null
    var isDeleted: Boolean = false
    var isPinned: Boolean = false
    var isFavorite: Boolean = false
    var isReported: Boolean = false
    var isBookmarked: Boolean = false
    var isHighlighted: Boolean = false
    var likeCount: Long = 0
    var timestamp: Long = 0
    var updatedAt: Long = 0

    // First non-null target found among the blocks, in block order
    fun findFirstReply(): CommentTextEntity? {
        // Stops at the first block with a target; gives null when blocks is empty or no block has
        // a target.
        return blocks.firstNotNullOfOrNull { it.target }
    }

    /**
     * Realm needs a no-argument constructor; this one sets the non-null commentId and blocks to
     * empty values.
     */
    constructor() : super() {
        this.commentId = ""
        this.blocks = RealmList()
    }

}
