/*
 * Contract for streaming, per comment id, the UserBlockList Realm results of its likes users.
 */
package app.comment.edit

import app.comment.model.UserBlockList
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CommentLikesUsersSource {
    fun getLikesUsers(commentId: String): Flowable<RealmResults<UserBlockList>>
}
