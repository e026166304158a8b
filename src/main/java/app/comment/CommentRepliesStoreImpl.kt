/*
 * Answers reply lookups by passing the comment id straight to the replies repository and returning
 * its Realm results.
 */
package app.comment

import app.comment.model.CommentRepliesEntity
import app.comment.store.CommentRepliesRepository
import io.realm.RealmResults

class CommentRepliesStoreImpl(
    private val commentRepliesRepository: CommentRepliesRepository
) : CommentRepliesStore {
    override fun getCommentReplies(commentId: String): RealmResults<CommentRepliesEntity> =
        commentRepliesRepository.get(commentId)
}
