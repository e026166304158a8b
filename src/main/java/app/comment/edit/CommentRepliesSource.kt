package app.comment.edit

import app.comment.model.CommentRepliesEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

/**
 * Contract for streaming the reply entity Realm results kept for a given comment id.
 */
interface CommentRepliesSource {
    fun getReplies(commentId: String): Flowable<RealmResults<CommentRepliesEntity>>
}
