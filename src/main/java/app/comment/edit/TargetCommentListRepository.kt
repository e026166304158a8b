/*
 * Implements TargetCommentListSource by sending the target to CommentQueryApi.observeComments
 * inside deferFlowable, which yields a Flowable of PagingInfo results rather than the comments
 * themselves.
 */
package app.comment.edit

import app.comment.CommentQueryApi
import app.comment.model.PagingInfo
import app.resources.deferFlowable
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class TargetCommentListRepository(
    private val commentsQuery: CommentQueryApi
) : TargetCommentListSource {

    override fun observeTargetComments(target: CommentTarget): Flowable<RealmResults<PagingInfo>> = deferFlowable { commentsQuery.observeComments(target) }
}
