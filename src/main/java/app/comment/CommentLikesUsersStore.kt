package app.comment

import app.comment.model.UserBlockList
import app.realm.d1

interface CommentLikesUsersStore {
    /**
     * Reads stored users for one comment, keyed by its id.
     */
    fun get(commentId: String): d1<UserBlockList>
}
