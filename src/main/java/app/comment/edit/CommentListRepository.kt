/*
 * Adapts CommentQueryApi to CommentListSource by passing the per-target data set query to
 * deferFlowable, which yields the Flowable of CommentWithTopReplies results that callers observe.
 */
package app.comment.edit

import app.comment.CommentQueryApi
import app.comment.model.CommentWithTopReplies
import app.resources.deferFlowable
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class CommentListRepository(
    private val commentsQuery: CommentQueryApi
) : CommentListSource {

    override fun observeComments(target: CommentTarget): Flowable<RealmResults<CommentWithTopReplies>> = deferFlowable { commentsQuery.observeDataSet(target) }
}
