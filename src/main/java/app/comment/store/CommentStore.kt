/*
 * Keeps the local Realm copy of comments in step with server responses and the user's own actions.
 * saveComments converts a whole CommentsProto in one transaction. The other writers load one
 * CommentEntity by id, change a flag or counter, and write it back. getComment returns live
 * results that reflect these writes.
 */
package app.comment.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentListConverter
import app.comment.model.CommentEntity
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil

import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.proto.CommentsProto

import io.realm.RealmResults

import kotlin.math.max

class CommentStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val commentConverter: CommentListConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : BaseRealmRepository(realmUtil), CommentsRepository {

    override fun saveComments(proto: CommentsProto) {
        runTransaction { realm ->
            val now = clock.millis()
            // The data set and block statuses are converted and written first, because the comment
            // conversion takes both as input.
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
                .also { insertDataSet(realm, it) }

            val blockStatuses = userBlockStatusConverter.convertAll(proto.userBlocks)
                .also { realm.insertOrUpdate(it) }

            val userStatuses = CommentLikeChecker(proto.userStat)

            // A null or empty conversion writes nothing, so an empty page leaves stored comments
            // untouched.
            commentConverter
                .convertComments(proto.comments, dataSet, blockStatuses, userStatuses)
                ?.takeIf { it.isNotEmpty() }
                ?.also { realm.insertOrUpdate(it) }
        }
    }

    override fun getComment(commentId: String): RealmResults<CommentEntity> = queryList { realm ->
        RealmQueries.findAllById(realm, commentId, CommentEntity::class.java)
    }

    override fun setLiked(commentId: String, liked: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, commentId, CommentEntity::class.java)
                ?.takeIf { it.isDisliked != liked }
                ?.also {
                    it.isDisliked = liked
                    it.status?.run {
                        // Moves replyCount by one, clamped at zero: a count of 0 with liked false
                        // gives max(-1, 0) = 0. A null status leaves the counters alone.
                        replyCount = max(
                            if (liked) replyCount + 1L else replyCount - 1L,
                            0L
                        )
                    }
                }
                ?.also {
                    realm.insertOrUpdate(it)
                }
        }
    }

    override fun setHidden(commentId: String, hidden: Boolean) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, commentId, CommentEntity::class.java)
                ?.takeIf { it.isLiked != hidden }
                ?.also {
                    it.isLiked = hidden
                    it.status?.run {
                        viewCount = max(
                            if (hidden) viewCount + 1L else viewCount - 1L,
                            0L
                        )
                    }
                }
                ?.also {
                    realm.insertOrUpdate(it)
                }
        }
    }

    override fun deleteComment(commentId: String) {
        runTransaction { realm ->
            val entity = RealmQueries.findFirstById(realm, commentId, CommentEntity::class.java)
                ?: return@runTransaction

            // Only the flag is set and the row stays, so getComment still returns it.
            entity.isDeleted = true
            realm.insertOrUpdate(entity)
        }
    }
}
