package app.comment

import app.comment.model.CommentRepliesEntity
import app.comment.store.CommentRepliesRepository
import app.realm.d1

/**
 * Read side only; CommentRepliesSyncImpl writes to the same repository type.
 */
class CommentRepliesStoreImpl(
    private val commentRepliesRepository: CommentRepliesRepository
) : CommentRepliesStore {
    override fun getCommentReplies(commentId: String): d1<CommentRepliesEntity?> =
        commentRepliesRepository.get(commentId)
}
