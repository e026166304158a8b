/*
 * Serves likes-user results by handing the store query to deferFlowable.
 */
package app.comment.edit

import app.comment.CommentLikesUsersStore
import app.comment.model.UserBlockList
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentLikesUsersSourceImpl(
    private val commentLikesUsersQuery: CommentLikesUsersStore
) : CommentLikesUsersSource {
    override fun getLikesUsers(commentId: String): Flowable<RealmResults<UserBlockList>> {
        // The get call sits inside a lambda and is not made here, so deferFlowable decides when it
        // runs.
        return deferFlowable { commentLikesUsersQuery.get(commentId) }
    }
}
