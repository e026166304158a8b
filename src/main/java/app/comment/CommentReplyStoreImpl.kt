package app.comment

import app.comment.model.AddedCommentReply
import app.comment.model.Comment
import app.comment.store.CommentReplyRepository
import app.comment.store.ReplyPublisherApi
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

/**
 * Read side only: CommentReplyService writes to the same CommentReplyRepository and
 * ReplyPublisherApi that this class reads.
 */
internal class CommentReplyStoreImpl(
    private val commentReplyRepository: CommentReplyRepository,
    private val addedCommentReplyRepository: ReplyPublisherApi
) : CommentReplyStore {

  override fun observeReply(replyId: String): d1<Comment> =
      commentReplyRepository.getReply(replyId)

  override fun observeAddedReplies(): Flowable<AddedCommentReply> =
      addedCommentReplyRepository.observeReplies()
}
