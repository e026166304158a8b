package app.comment

import app.comment.model.CommentRepliesEntity
import app.realm.d1

interface CommentRepliesStore {
    /**
     * Nullable; callers must handle a comment with no stored replies.
     */
    fun getCommentReplies(commentId: String): d1<CommentRepliesEntity?>
}
