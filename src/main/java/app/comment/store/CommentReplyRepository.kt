/*
 * Declares the reply store: saving a reply together with its data set, block list and comment
 * stat, reading replies by reply ID, and flagging one reply by ID.
 */
package app.comment.store

import app.comment.model.Comment
import fm.awa.data.proto.CommentReplyProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserBlockProto
import fm.awa.data.proto.UserCommentStatProto
import io.realm.RealmResults

interface CommentReplyRepository {
    /**
     * リプライを保存する
     *
     * @param commentReplyProto 取得結果
     */
    fun saveReply(
        commentReplyProto: CommentReplyProto,
        dataSetProto: DataSetProto?,
        userBlocks: List<UserBlockProto>?,
        userCommentStat: UserCommentStatProto?
    )

    /**
     * リプライを返す
     *
     * @param replyId リプライID
     * @return Replyエンティティ
     */
    fun getReply(replyId: String): RealmResults<Comment>

    /**
     * 削除済みマークをする
     *
     * @param replyId リプライID
     */
    fun markDeleted(replyId: String)
}
