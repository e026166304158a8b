/*
 * Declares storage for a target's comment threads, its paging cursor and ordered comment ids, and
 * its light paging rows, all keyed by the target's id; CommentRepositoryImpl backs it with Realm.
 */
package app.comment.store

import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentsProto
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

interface CommentRepository {
    /**
     * lastId has to equal the stored cursor, the value getLastCommentId returns, or no threads are
     * written.
     */
    fun updateComments(target: CommentTarget, proto: CommentsProto, dataSetProto: DataSetProto?, lastId: String?)
    fun prependComments(target: CommentTarget, proto: CommentsProto)
    fun getLastCommentId(target: CommentTarget): String?
    fun updateCommentLites(target: CommentTarget, proto: CommentLitesProto, lastCommentId: String?)
    fun findComments(target: CommentTarget): RealmResults<CommentWithTopReplies>
    fun findCommentLites(target: CommentTarget): RealmResults<PagingInfo>
    fun getCommentIdsAfter(target: CommentTarget, excludeId: String?, count: Int): List<String>
}
