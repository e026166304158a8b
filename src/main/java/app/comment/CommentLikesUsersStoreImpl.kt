package app.comment

import app.comment.model.UserBlockList
import app.comment.store.CommentLikesUsersStoreApi
import app.realm.d1

/**
 * Reads from the store type that CommentLikesUsersRemoteSource writes pages into.
 */
class CommentLikesUsersStoreImpl(
    private val commentLikesUsersRepository: CommentLikesUsersStoreApi
) : CommentLikesUsersStore {
    override fun get(commentId: String): d1<UserBlockList> =
        commentLikesUsersRepository.get(commentId)
}
