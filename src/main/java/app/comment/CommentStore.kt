package app.comment

import app.comment.model.AddedCommentEntry
import app.comment.model.CommentEntity
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface CommentStore {
    /**
     * Nullable, so callers must handle a comment that is not stored.
     */
    fun getComment(commentId: String): d1<CommentEntity?>

    fun getAddedComments(): Flowable<AddedCommentEntry>
}
