/*
 * Delegates to two sources and adds no logic of its own. Reply lookups come from the reply
 * repository as live RealmResults. Added-reply events come from the same ReplyPublisherApi that
 * CommentReplyService publishes to after a successful add.
 */
package app.comment

import app.comment.model.AddedCommentReply
import app.comment.model.Comment
import app.comment.store.CommentReplyRepository
import app.comment.store.ReplyPublisherApi
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

internal class CommentReplyStoreImpl(
    private val commentReplyRepository: CommentReplyRepository,
    private val addedCommentReplyRepository: ReplyPublisherApi
) : CommentReplyStore {

  override fun observeReply(replyId: String): RealmResults<Comment> =
      commentReplyRepository.getReply(replyId)

  override fun observeAddedReplies(): Flowable<AddedCommentReply> =
      addedCommentReplyRepository.observeReplies()
}
