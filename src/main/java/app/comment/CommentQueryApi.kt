package app.comment

import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import io.realm.RealmResults

interface CommentQueryApi {

    // Observe the comments in the comment repository for the given object id.
    fun observeDataSet(target: CommentTarget): RealmResults<CommentWithTopReplies>

    /**
     * Observes paging info, taken from the stored comment lites for the target.
     */
    fun observeComments(target: CommentTarget): RealmResults<PagingInfo>
}
