/*
 * Reads the stored list of users who liked a comment.
 */
package app.comment

import app.comment.model.UserBlockList
import io.realm.RealmResults

interface CommentLikesUsersStore {
    fun get(commentId: String): RealmResults<UserBlockList>
}
