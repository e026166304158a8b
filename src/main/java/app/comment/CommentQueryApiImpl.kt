/*
 * Exposes the comment repository's stored comment data as Realm results through the query
 * interface, adding no logic of its own, so results reflect whatever the repository's queries
 * return.
 */
package app.comment

import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.comment.store.CommentRepository
import fm.awa.data.comment.dto.CommentTarget
import io.realm.RealmResults

internal class CommentQueryApiImpl(
    private val commentsRepository: CommentRepository,
) : CommentQueryApi {

    /**
     * Full comments with their top replies, as opposed to the lighter paging entries from
     * observeComments.
     */
    override fun observeDataSet(target: CommentTarget): RealmResults<CommentWithTopReplies> {
        return commentsRepository.findComments(target)
    }

    override fun observeComments(target: CommentTarget): RealmResults<PagingInfo> {
        return commentsRepository.findCommentLites(target)
    }
}
