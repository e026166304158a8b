/*
 * Keeps one stored page of replies per comment in Realm, using threadId as the start marker and
 * parentCommentId as the end marker. replaceReplies writes a fresh page and sets both markers.
 * appendReplies and prependReplies extend the page only when the caller passes back the marker
 * that getLastId or getFirstId returned, so a page fetched against an outdated marker is dropped.
 * Each write runs in one transaction that first stores the converted data set and the block
 * statuses, and both of these are handed to the reply converter.
 */
package app.comment.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentRepliesConverter
import app.comment.model.CommentRepliesEntity
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.proto.CommentRepliesProto
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

class CommentRepliesRealmStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val commentRepliesConverter: CommentRepliesConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : BaseRealmRepository(realmUtil), CommentRepliesRepository {
    override fun appendReplies(
        commentId: String,
        proto: CommentRepliesProto,
        dataSetProto: DataSetProto?,
        lastId: String
    ) {
        runTransaction { realm ->
            val current = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, current)

            insertDataSet(realm, dataSet)

            // 最新のブロック状態を取得する
            val blockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(blockStatus)

            // 保存済みの最後のIDが一致しない場合は更新しない
            val curReplies = RealmQueries.findAllById(realm, commentId, CommentRepliesEntity::class.java)
                .firstOrNull()
                ?.takeIf { it.parentCommentId == lastId }
            // The transaction stops here when no entity exists or parentCommentId no longer equals
            // lastId. This return only skips the reply merge; the data set and block status writes
            // above come before it.
            if (curReplies == null) {
                timber.log.Timber.e("update failed. conflict comments update. commentId = $commentId")
                return@runTransaction
            }

            val curIds = curReplies.replies.map { it.commentId }
            val entity = commentRepliesConverter.toRepliesPage(commentId, proto, dataSet, blockStatus)
            // Replies already stored are dropped by commentId, so overlapping pages add no
            // duplicates. For example, stored [a, b, c] with a page of [c, d, e] leaves [d, e].
            val filteredReplies = entity.replies.filter { it.commentId !in curIds }
            // When every reply in the page is already stored, nothing is written, and the reply
            // list and parentCommentId stay as they were.
            if (filteredReplies.isNotEmpty()) {
                curReplies.replies.addAll(filteredReplies)
                // bannedReason is copied only when both the page and the stored entity have a
                // status.
                entity.status?.let {
                    curReplies.status?.bannedReason = it.bannedReason
                }
                // Moves the end marker to the last added reply, so the example above leaves
                // parentCommentId = e for the next getLastId call.
                curReplies.parentCommentId = filteredReplies.lastOrNull()?.commentId
                realm.insertOrUpdate(curReplies)
            }
        }
    }

    override fun prependReplies(
        commentId: String,
        proto: CommentRepliesProto,
        dataSetProto: DataSetProto?,
        firstId: String
    ) {
        runTransaction { realm ->
            val current = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, current)

            insertDataSet(realm, dataSet)

            // 最新のブロック状態を取得する
            val blockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(blockStatus)

            // 保存済みの最初のIDが一致しない場合は更新しない
            val curReplies = RealmQueries.findAllById(realm, commentId, CommentRepliesEntity::class.java)
                .firstOrNull()
                ?.takeIf { it.threadId == firstId }
            // This is the same guard as in appendReplies, but it is checked against threadId, the
            // start marker.
            if (curReplies == null) {
                timber.log.Timber.e("update failed. conflict comments update. commentId = $commentId")
                return@runTransaction
            }

            val curIds = curReplies.replies.map { it.commentId }
            val nextReplies = commentRepliesConverter.toRepliesPage(commentId, proto, dataSet, blockStatus)
            val additionalReplies = nextReplies.replies
                .filter { it.commentId !in curIds }
                .reversed()
            if (additionalReplies.isNotEmpty()) {
                curReplies.replies.addAll(0, additionalReplies)
                nextReplies.status?.let {
                    curReplies.status?.bannedReason = it.bannedReason
                }
                curReplies.threadId = additionalReplies.firstOrNull()?.commentId
                realm.insertOrUpdate(curReplies)
            }
        }
    }

    override fun get(commentId: String): RealmResults<CommentRepliesEntity> = queryList { realm ->
        RealmQueries.findAllById(realm, commentId, CommentRepliesEntity::class.java)
    }

    override fun replaceReplies(
        commentId: String,
        proto: CommentRepliesProto,
        dataSetProto: DataSetProto?
    ) = runTransaction { realm ->
        val current = clock.millis()
        val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, current)

        insertDataSet(realm, dataSet)

        // 最新のブロック状態を取得する
        val blockStatus = userBlockStatusConverter.convertAll(proto.userBlocks)
        realm.insertOrUpdate(blockStatus)

        val entity = commentRepliesConverter.toRepliesPage(commentId, proto, dataSet, blockStatus)
        // With an empty page both markers become null. Later append or prepend calls then fail the
        // marker check, because a String lastId or firstId never equals null.
        entity.threadId = entity.replies.firstOrNull()?.commentId
        entity.parentCommentId = entity.replies.lastOrNull()?.commentId
        realm.insertOrUpdate(entity)
    }

    /**
     * Returns the start marker that prependReplies expects as firstId, or null when nothing is
     * stored for commentId.
     */
    override fun getFirstId(commentId: String): String? {
        return queryValue { realm ->
            val curComments = RealmQueries.findFirstById(realm, commentId, CommentRepliesEntity::class.java)
            curComments?.threadId
        }
    }

    /**
     * Returns the end marker that appendReplies expects as lastId, or null when nothing is stored.
     */
    override fun getLastId(commentId: String): String? {
        return queryValue { realm ->
            val curComments = RealmQueries.findFirstById(realm, commentId, CommentRepliesEntity::class.java)
            curComments?.parentCommentId
        }
    }
}
