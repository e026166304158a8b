package app.comment.store

import app.comment.model.CommentEntity
import fm.awa.data.proto.CommentsProto
import io.realm.RealmResults

/**
 * Apart from saveComments, which takes a whole result page, every method targets one comment by
 * its id.
 */
interface CommentsRepository {

    /**
     * コメントをセットする
     *
     * @param commentsProto 取得結果
     */
    fun saveComments(commentsProto: CommentsProto)

    /**
     * コメントを返す
     *
     * @param commentId コメントID
     * @return [CommentEntity]
     */
    fun getComment(commentId: String): RealmResults<CommentEntity>

    /**
     * コメントを削除する
     *
     * @param commentId コメントID
     */
    fun deleteComment(commentId: String)

    /**
     * コメントにLikeをセットする
     *
     * @param commentId コメントID
     * @param isLiked いいね
     */
    fun setLiked(commentId: String, isLiked: Boolean)

    /**
     * コメントに非表示フラグをセットする
     *
     * @param commentId コメントID
     * @param isHidden 非表示
     */
    fun setHidden(commentId: String, isHidden: Boolean)
}
