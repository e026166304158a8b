/*
 * Answers liked-user lookups by passing each get call straight to the store API and returning its
 * Realm results.
 */
package app.comment

import app.comment.model.UserBlockList
import app.comment.store.CommentLikesUsersStoreApi
import io.realm.RealmResults

class CommentLikesUsersStoreImpl(
    private val commentLikesUsersRepository: CommentLikesUsersStoreApi
) : CommentLikesUsersStore {
    override fun get(commentId: String): RealmResults<UserBlockList> =
        commentLikesUsersRepository.get(commentId)
}
