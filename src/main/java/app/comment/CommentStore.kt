package app.comment

import app.comment.model.AddedCommentEntry
import app.comment.model.CommentEntity
import g.a.u.b.j_2
import app.realm.d1

interface CommentStore {
    /**
     * Nullable, so callers must handle a comment that is not stored.
     */
    fun getComment(commentId: String): d1<CommentEntity?>

    fun getAddedComments(): j_2<AddedCommentEntry>
}
