/*
 * Saves fetched comments into Realm keyed by CommentTarget.id: CommentWithTopReplies holds the
 * threads, CommentPage holds a cursor and the ordered comment ids, and PagingInfo holds lighter
 * paging data. updateComments appends a page only when lastId matches the cursor that
 * getLastCommentId returns, while prependComments puts fresh threads first and leaves the cursor
 * alone.
 */
package app.comment.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.comment.convert.CommentLitesResultConverter
import app.comment.convert.CommentResultConverter
import app.comment.model.CommentPage
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentsProto
import fm.awa.data.proto.DataSetProto
import io.realm.RealmResults

internal class CommentRepositoryImpl(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val commentsConverter: CommentResultConverter,
    private val commentsPagingConverter: CommentLitesResultConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
) : BaseRealmRepository(realmUtil), CommentRepository {

    /**
     * The data set and block statuses are written first. Then the stored CommentPage is checked:
     * if there is none, or its cursor differs from lastId, a conflict is logged and the method
     * returns, leaving the threads and cursor unchanged.
     */
    override fun updateComments(target: CommentTarget, proto: CommentsProto, dataSetProto: DataSetProto?, lastId: String?) =
        runTransaction { realm ->
            val now = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now).apply {
                insertDataSet(realm, this)
            }
            val userBlockStatuses = userBlockStatusConverter.convertAll(proto.userBlocks).also {
                realm.insertOrUpdate(it)
            }
            // A missing page always aborts, even when lastId is null, because a null result from
            // takeIf falls through to the elvis branch.
            val paging = RealmQueries.findFirstByField(realm, "pageId", target.id, CommentPage::class.java)
                .takeIf { it?.cursor == lastId }
                ?: run {
                    timber.log.Timber.e("update failed. conflict comments update. lastId = $lastId")
                    return@runTransaction
                }
            val currentTopReplies = RealmQueries.findFirstByField(realm, "listId", target.id, CommentWithTopReplies::class.java)
            val newTopReplies = commentsConverter.convert(target, proto, dataSet, userBlockStatuses)
            // If a list is stored and lastId is non-null, fetched threads are appended, skipping
            // any whose threadId matches a stored comment id; stored [a, b] with fetched [b, c]
            // gives [a, b, c] and cursor c. Otherwise the fetched list replaces the stored one.
            if (currentTopReplies != null && lastId != null) {
                val existedIds = currentTopReplies.threads.mapNotNull { it.comment?.id }
                val targetsThreads = newTopReplies.threads.filterNot { it.threadId in existedIds }
                if (targetsThreads.isNotEmpty()) {
                    currentTopReplies.threads.addAll(targetsThreads)
                }
                realm.insertOrUpdate(currentTopReplies)
                // The cursor becomes the last thread's comment id, or null when the list is empty
                // or that thread has no comment.
                paging.cursor = currentTopReplies.threads.lastOrNull()
                    ?.comment
                    ?.id
                realm.insertOrUpdate(paging)
            } else {
                realm.insertOrUpdate(newTopReplies)
                paging.cursor = newTopReplies.threads.lastOrNull()
                    ?.comment
                    ?.id
                realm.insertOrUpdate(paging)
            }
        }

    /**
     * There is no cursor check here; only a missing CommentPage stops the write, and that happens
     * after the data set and block statuses are saved.
     */
    override fun prependComments(target: CommentTarget, proto: CommentsProto) =
        runTransaction { realm ->
            val now = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now).apply {
                insertDataSet(realm, this)
            }
            val userBlockStatuses = userBlockStatusConverter.convertAll(proto.userBlocks).also {
                realm.insertOrUpdate(it)
            }
            val paging = RealmQueries.findFirstByField(realm, "pageId", target.id, CommentPage::class.java) ?: return@runTransaction
            val currentTopReplies = RealmQueries.findFirstByField(realm, "listId", target.id, CommentWithTopReplies::class.java)
            val newTopReplies = commentsConverter.convert(target, proto, dataSet, userBlockStatuses)
            val prependIds = newTopReplies.threads.mapNotNull { it.comment?.id }
            // Removing before inserting keeps each id once and moves it to the front: ids [x, y,
            // z] with fetched [z, w] become [z, w, x, y].
            paging.commentIds.removeAll(prependIds)
            paging.commentIds.addAll(0, prependIds)
            realm.insertOrUpdate(paging)
            if (currentTopReplies != null) {
                for (id in prependIds) {
                    // Drops the first stored thread for each fetched id so that the insert at the
                    // front below does not duplicate it.
                    val index = currentTopReplies.threads.indexOfFirst { it.threadId == id }
                    if (index >= 0) currentTopReplies.threads.removeAt(index)
                }
                currentTopReplies.threads.addAll(0, newTopReplies.threads)
                realm.insertOrUpdate(currentTopReplies)
            } else {
                // 保存済みの情報がないので適当に取得したコメントだけを保存
                realm.insertOrUpdate(newTopReplies)
            }
        }

    override fun getLastCommentId(target: CommentTarget): String? =
        queryValue { realm ->
            RealmQueries.findFirstByField(realm, "pageId", target.id, CommentPage::class.java)?.cursor
        }

    override fun updateCommentLites(target: CommentTarget, proto: CommentLitesProto, lastCommentId: String?) =
        runTransaction {
            it.insertOrUpdate(
                commentsPagingConverter.convert(target, proto, lastCommentId),
            )
        }

    override fun findComments(target: CommentTarget): RealmResults<CommentWithTopReplies> =
        queryList {
            RealmQueries.findAllByField(it, "listId", target.id, CommentWithTopReplies::class.java)
        }

    override fun findCommentLites(target: CommentTarget): RealmResults<PagingInfo> =
        queryList {
            RealmQueries.findAllByField(it, "pagingId", target.id, PagingInfo::class.java)
        }

    /**
     * Returns up to count ids in stored order, starting after excludeId when one is given; ids [a,
     * b, c, d] with excludeId b and count 2 give [c, d]. An excludeId not in the list, or no page
     * at all, gives an empty list, and a negative count makes take throw.
     */
    override fun getCommentIdsAfter(target: CommentTarget, excludeId: String?, count: Int): List<String> =
        queryValue { realm ->
            val ids = RealmQueries.findFirstByField(realm, "pageId", target.id, CommentPage::class.java)?.commentIds
                ?: return@queryValue emptyList()
            if (excludeId == null) {
                ids.take(count)
            } else {
                ids.asSequence().dropWhile { it != excludeId }.drop(1).take(count).toList()
            }
        }
}
