package app.comment.store

import app.comment.model.CommentRepliesEntity
import fm.awa.data.proto.CommentRepliesProto
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

/**
 * Append and prepend only take effect when the given cursor still matches the stored one;
 * otherwise the call is a no-op.
 */
interface CommentRepliesRepository {

    /**
     * リプライを保存する
     *
     * @param commentId コメントID
     * @param commentRepliesProto 取得結果
     */
    fun appendReplies(commentId: String, commentRepliesProto: CommentRepliesProto, dataSetProto: DataSetProto?, lastId: String)

    /**
     * リプライのリストを前方に挿入する.
     *
     * @param commentId コメントID
     * @param commentRepliesProto [CommentRepliesProto]
     * @param dataSetProto [DataSetProto]
     */
    fun prependReplies(commentId: String, commentRepliesProto: CommentRepliesProto, dataSetProto: DataSetProto?, firstId: String)

    /**
     * リプライを返す
     *
     * @param commentId コメントID
     * @return [CommentRepliesEntity]
     */
    fun get(commentId: String): RealmResults<CommentRepliesEntity>

    /**
     * replies をリセットして置き換える.
     *
     * @param commentId コメントID
     * @param commentRepliesProto [CommentRepliesProto]
     * @param dataSetProto [DataSetProto]
     */
    fun replaceReplies(commentId: String, commentRepliesProto: CommentRepliesProto, dataSetProto: DataSetProto?)

    /**
     * 再取得用の最初のアイテムIDを返す
     *
     * @param commentId コメントID
     * @return コメントID
     */
    fun getFirstId(commentId: String): String?

    /**
     * 追加取得用の最後のアイテムIDを返す
     *
     * @param commentId コメントID
     * @return コメントID
     */
    fun getLastId(commentId: String): String?
}
