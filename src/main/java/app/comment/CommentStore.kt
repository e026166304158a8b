package app.comment

import app.comment.model.AddedCommentEntry
import app.comment.model.CommentEntity
import g.a.u.b.j_2
import io.realm.RealmResults

interface CommentStore {
    /**
     * Nullable, so callers must handle a comment that is not stored.
     */
    fun getComment(commentId: String): RealmResults<CommentEntity?>

    fun getAddedComments(): j_2<AddedCommentEntry>
}
