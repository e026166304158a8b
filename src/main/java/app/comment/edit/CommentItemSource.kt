/*
 * Contract for a stream of Realm Comment results, keyed by comment id.
 */
package app.comment.edit

import app.comment.model.Comment
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface CommentItemSource {
    fun getItems(commentId: String): Flowable<RealmResults<Comment>>
}
