/*
 * Stores a genre's comment summaries from the server in Realm as a CommentFilterList found by
 * genre id, and reads them back. Both write paths run in one transaction. Each takes one clock
 * reading, converts and inserts the response's data set, saves the user block statuses, and then
 * builds the comment list from all of these. Saving writes the built list as it is. Updating
 * appends only unseen summaries, and only when the stored label equals the token the page was
 * requested with. The label therefore doubles as the paging token that findPreviousToken returns.
 */
package app.genre.comment.repository

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.genre.topgenre.TopGenreCommentsFactory
import app.genre.comment.model.CommentFilterList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import io.realm.Realm
import io.realm.RealmResults

import timber.log.Timber

class GenreCommentsStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
    private val genreCommentsConverter: TopGenreCommentsFactory
) : BaseRealmRepository(realmUtil), GenreCommentsStoreApi {

    override fun saveCommentSummaries(genreId: GenreId, proto: CommentSummariesV6Proto) {
        runTransaction { realm ->
            val call = clock.millis()
            val fromProtosRealm = dataSetConverter.fromProtoRealm(realm, proto.dataSet, call)
            // Inserted before the comments are built, because the comment converter takes the
            // converted data set and block statuses as input.
            insertDataSet(realm, fromProtosRealm)
            val convertAll = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(convertAll)
            val convertComments = genreCommentsConverter.convertComments(genreId, realm, proto, fromProtosRealm, convertAll)
            // The full save merges nothing, so the written list holds only this response's
            // summaries.
            realm.insertOrUpdate(convertComments)
        }
    }

    override fun updateCommentSummaries(genreId: GenreId, proto: CommentSummariesV6Proto, previousToken: String) {
        runTransaction { realm ->
            val call = clock.millis()
            val fromProtosRealm = dataSetConverter.fromProtoRealm(realm, proto.dataSet, call)
            insertDataSet(realm, fromProtosRealm)
            val convertAll = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(convertAll)

            // Merge only when the stored token still matches the one the page was requested with
            val commentFilterList = RealmQueries.findFirstById(realm, genreId.id, CommentFilterList::class.java)
            // A missing list and a changed label both give null, so a stale page is dropped rather
            // than merged.
            val commentFilterList2 = if (commentFilterList?.label == previousToken) commentFilterList else null
            if (commentFilterList2 != null) {
                val list = commentFilterList2.comments
                // Ids of the summaries already stored, used to skip repeats in the incoming page.
                val collectionSizeOrDefault = list.map { it.summaryId }
                val update = genreCommentsConverter.convertComments(genreId, realm, proto, fromProtosRealm, convertAll)
                val comments = commentFilterList2.comments
                // For example, stored ids [a, b] and an incoming page [b, c] append only c,
                // keeping the stored order first.
                comments.addAll(update.comments.filter { !collectionSizeOrDefault.contains(it.summaryId) })
                // Count and label are taken from the newly converted page, so the label becomes
                // the token that the next update must match.
                commentFilterList2.loadedCount = update.loadedCount
                commentFilterList2.label = update.label
                realm.insertOrUpdate(commentFilterList2)
            } else {
                // Only logs; the data set and block statuses inserted above are still part of this
                // transaction.
                Timber.e("update failed. conflict genre comments update. token = $previousToken")
            }
        }
    }

    /**
     * Returns every CommentFilterList whose id matches the genre id.
     */
    override fun findComments(genreId: GenreId): RealmResults<CommentFilterList> = queryList(GenreCommentsQuery(genreId))

    /**
     * Null when no list is stored; otherwise it is the label that updateCommentSummaries compares
     * with its previousToken.
     */
    override fun findPreviousToken(genreId: GenreId): String? = queryValue(GenreCommentTokenQuery(genreId))

    /**
     * Query object passed to queryList and run against a Realm instance.
     */
    class GenreCommentsQuery(private val genreId: GenreId) : Function1<Realm, RealmResults<CommentFilterList>> {
        override fun invoke(realm: Realm): RealmResults<CommentFilterList> = RealmQueries.findAllById(realm, genreId.id, CommentFilterList::class.java)
    }

    /**
     * Reads the label of the first matching list, or null if none exists.
     */
    class GenreCommentTokenQuery(private val genreId: GenreId) : Function1<Realm, String?> {
        override fun invoke(realm: Realm): String? = RealmQueries.findFirstById(realm, genreId.id, CommentFilterList::class.java)?.label
    }
}
