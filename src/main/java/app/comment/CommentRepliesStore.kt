/*
 * Reads the stored replies of a comment as live Realm results.
 */
package app.comment

import app.comment.model.CommentRepliesEntity
import io.realm.RealmResults

interface CommentRepliesStore {
    fun getCommentReplies(commentId: String): RealmResults<CommentRepliesEntity>
}
