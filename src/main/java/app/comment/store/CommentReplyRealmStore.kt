/*
 * Writes single replies into Realm and reads or flags them by their commentId field. saveReply
 * runs one transaction that stores the converted data set and block statuses. It then builds the
 * reply from the proto, those results and a like checker over the user comment stat, and upserts
 * the reply. getReply and markDeleted both find replies through the commentId field rather than by
 * ID lookup.
 */
package app.comment.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentReplyConverter
import app.comment.model.Comment
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.proto.CommentReplyProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserBlockProto
import fm.awa.data.proto.UserCommentStatProto
import io.realm.RealmResults

class CommentReplyRealmStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val commentReplyConverter: CommentReplyConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : BaseRealmRepository(realmUtil), CommentReplyRepository {

    override fun saveReply(
        proto: CommentReplyProto,
        dataSetProto: DataSetProto?,
        userBlocks: List<UserBlockProto>?,
        userCommentStat: UserCommentStatProto?
    ) {
        runTransaction { realm ->
            // DataSet のRealmインスタンスを作成する.
            val current = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, current)

            insertDataSet(realm, dataSet)

            // 最新のブロック状態を取得する
            val blockStatus = userBlockStatusConverter.convertAll(userBlocks)
            realm.insertOrUpdate(blockStatus)

            // userCommentStat may be null and is passed into the checker unchanged.
            val commentLikeChecker = CommentLikeChecker(userCommentStat)
            val replyEntity =
                commentReplyConverter.toReply(proto, dataSet, blockStatus, commentLikeChecker)

            realm.insertOrUpdate(replyEntity)
        }
    }

    override fun getReply(replyId: String): RealmResults<Comment> = queryList { realm ->
        RealmQueries.findAllByField(realm, "commentId", replyId, Comment::class.java)
    }

    override fun markDeleted(replyId: String) {
        // Sets isHighlighted on the first Comment whose commentId equals replyId. When nothing
        // matches, the transaction writes nothing.
        runTransaction { realm ->
            RealmQueries.findFirstByField(realm, "commentId", replyId, Comment::class.java)?.let {
                it.isHighlighted = true
                realm.insertOrUpdate(it)
            }
        }
    }
}
