/*
 * Persists per-user comment summary lists in Realm, keyed by the listId field, which holds the
 * user id. Both writes first convert the proto's data set and user blocks and store them, then
 * pass those results to the comment converter, so the list is built from records written in the
 * same transaction. getLatestVersion supplies the lastUpdated value that callers pass back to
 * updateUserComments as next. If that value no longer matches, the update is dropped.
 */
package app.comment.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentSummariesConverter
import app.comment.model.CommentSummaryList
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.proto.CommentSummariesProto
import io.realm.RealmResults
import timber.log.Timber

class UserCommentsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
    private val userCommentsConverter: CommentSummariesConverter
) : BaseRealmRepository(realmUtil), UserCommentsStore {

    override fun saveCommentSummaries(userId: String, proto: CommentSummariesProto) {
        runTransaction { realm ->
            val timestamp = clock.millis()
            val dataSetList = dataSetConverter.fromProtoRealm(realm, proto.dataSet, timestamp)
            insertDataSet(realm, dataSetList)
            val userBlocks = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(userBlocks)
            // The list is built last because the converter needs dataSetList and userBlocks, which
            // are produced above in this transaction.
            realm.insertOrUpdate(userCommentsConverter.convert(realm, userId, proto, dataSetList, userBlocks))
        }
    }

    override fun getUserComments(userId: String): RealmResults<CommentSummaryList> = queryList { realm ->
        RealmQueries.findAllByField(realm, "listId", userId, CommentSummaryList::class.java)
    }

    /**
     * Returns null when no list exists or its lastUpdated is 0, so a stored 0 reads as having no
     * version.
     */
    override fun getLatestVersion(userId: String): Long? = queryValue { realm ->
        RealmQueries.findAllByField(realm, "listId", userId, CommentSummaryList::class.java).firstOrNull()?.lastUpdated?.takeIf { it != 0L }
    }

    override fun updateUserComments(userId: String, proto: CommentSummariesProto, next: Long) {
        runTransaction { realm ->
            val current = RealmQueries.findAllByField(realm, "listId", userId, CommentSummaryList::class.java).firstOrNull()?.takeIf { it.lastUpdated == next }
            if (current == null) {
                Timber.e("update failed. conflict user comments update. id=$userId, next=$next")
                return@runTransaction
            }
            val timestamp = clock.millis()
            val dataSetList = dataSetConverter.fromProtoRealm(realm, proto.dataSet, timestamp)
            insertDataSet(realm, dataSetList)
            val userBlocks = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(userBlocks)
            val newCommentSummaryList = userCommentsConverter.convert(realm, userId, proto, dataSetList, userBlocks)
            // Existing summaries keep their order and only unseen ids are appended. For example,
            // current ids [a, b] and new ids [b, c] give [a, b, c].
            val currentIds = current.comments.map { it.summaryId }
            val additionalCommentSummaries = newCommentSummaryList.comments.filter {
                it.summaryId !in currentIds
            }
            current.comments.addAll(additionalCommentSummaries)
            current.count = newCommentSummaryList.count
            current.lastUpdated = newCommentSummaryList.lastUpdated
            realm.insertOrUpdate(current)
        }
    }
}
