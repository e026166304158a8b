/*
 * Answers comment reads from two sources. Single comments come from the comments repository as
 * Realm results, while newly added comments are streamed straight from the publisher API's
 * observeComments with no operators added.
 */
package app.comment

import app.comment.model.AddedCommentEntry
import app.comment.model.CommentEntity
import app.comment.store.CommentPublisherApi
import app.comment.store.CommentsRepository
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class CommentStoreImpl(
    private val commentRepository: CommentsRepository,
    private val addedCommentRepository: CommentPublisherApi
) : CommentStore {
    override fun getComment(commentId: String): RealmResults<CommentEntity> =
        commentRepository.getComment(commentId)

    override fun getAddedComments(): Flowable<AddedCommentEntry> =
        addedCommentRepository.observeComments()
}
