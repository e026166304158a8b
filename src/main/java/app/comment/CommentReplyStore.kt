/*
 * Read access to cached replies as Realm query results, plus a stream of newly added replies.
 */
package app.comment

import app.comment.model.AddedCommentReply
import app.comment.model.Comment
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

internal interface CommentReplyStore {
  fun observeReply(replyId: String): RealmResults<Comment>
  fun observeAddedReplies(): Flowable<AddedCommentReply>
}
