/*
 * Persists the latest official lanmerix list as a ChartEntry, and its paging offset in the rank
 * field of a RankedItem. storeLatestPlaylists upserts both. mergeLatestPlaylists appends only when
 * the stored rank equals the caller's startOffset, so it depends on an earlier store. The getters
 * read the first matching record through the query objects below.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.OfficialLanmerixLatestConverter
import app.library.model2.ChartEntry
import app.library.model2.RankedItem
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto
import io.realm.RealmResults
import io.realm.Realm

/**
 * Keeps the latest official lanmerix list and its paging offset; each write runs inside a single
 * runTransaction block.
 */
class OfficialLanmerixLatestStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val officialLanmerixLatestPlaylistsConverter: OfficialLanmerixLatestConverter,
) : BaseRealmRepository(realmUtil), OfficialLanmerixLatestRepository {

    override val latestPlaylistsId: Long?
        get() = queryValue(LatestPlaylistsIdQuery)

    override val latestUpdateId: Long?
        get() = queryValue(LatestUpdateIdQuery)

    override val latestPlaylists: RealmResults<ChartEntry>
        get() = queryList(LatestPlaylistsQuery)

    override val latestOffset: Int?
        get() = queryValue(LatestUpdateOffsetQuery)

    /**
     * The offset is kept in RankedItem.rank under the caller's id; latestOffset and
     * mergeLatestPlaylists read it back from there.
     */
    override fun storeLatestPlaylists(playlistsProto: SiteOfficialLanmerixLatestV4Proto?, dataSetProto: DataSetProto?, offset: Int, id: Long) {
        runTransaction { realm ->
            val realmNow = clock.millis()
            // The data set is saved even when playlistsProto is null, because the early return
            // below only leaves the lambda.
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, realmNow)
            realm.insertDataSet(dataSet)
            playlistsProto ?: return@runTransaction

            val playlists = officialLanmerixLatestPlaylistsConverter.convertLatest(realm, playlistsProto, dataSet, realmNow)

            realm.insertOrUpdate(playlists)

            val latestData = RankedItem()
            latestData.id = id
            latestData.rank = offset
            realm.insertOrUpdate(latestData)
        }
    }

    override fun mergeLatestPlaylists(playlistsProto: SiteOfficialLanmerixLatestV4Proto?, dataSetProto: DataSetProto?, overlap: Int, startOffset: Int) {
        runTransaction { realm ->
            val realmNow = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, realmNow)
            realm.insertDataSet(dataSet)

            playlistsProto ?: return@runTransaction

            // Boundary check: with stored rank 20, a startOffset of 20 proceeds, while a
            // startOffset of 30 counts as a conflict. A missing RankedItem fails the same way.
            val latestData = RealmQueries.queryAllById(realm, "id", RankedItem::class.java).firstOrNull().takeIf{it?.rank == startOffset}
            // On conflict the error is logged, and only the data set written above remains.
            if (latestData == null) {
                timber.log.Timber.e("update failed. conflict official lanmerix latest playlists update. offset = $startOffset")
                return@runTransaction
            }
            // Without a stored ChartEntry there is nothing to append to, so the merge stops
            // without logging.
            val chart = RealmQueries.queryAllById(realm, "id", ChartEntry::class.java).firstOrNull() ?: return@runTransaction
            val currentIds = chart.items.map { it.id }
            // Items whose ids are already in the chart are dropped: with ids 1, 2, 3 stored and a
            // page of 3, 4, only 4 is appended.
            val newItems = officialLanmerixLatestPlaylistsConverter.convertLatest(realm, playlistsProto, dataSet, realmNow).items.filter { it.id !in currentIds }
            // If every item was a duplicate, neither the chart nor the offset changes.
            if (newItems.isEmpty()) return@runTransaction

            chart.items.addAll(newItems)
            realm.insertOrUpdate(chart)
            // The offset grows by overlap, not by the number of new items. Rank 20 with overlap 10
            // becomes 30, which is the startOffset the next merge must pass.
            latestData.rank += overlap
            realm.insertOrUpdate(latestData)
        }
    }

    object LatestPlaylistsIdQuery : (Realm) -> Long? {
        override fun invoke(realm: Realm): Long? {
            return RealmQueries.queryFirstById(realm, "id", ChartEntry::class.java)?.id
        }
    }

    /**
     * Id of the first RankedItem, the record that holds the offset.
     */
    object LatestUpdateIdQuery : (Realm) -> Long? {
        override fun invoke(realm: Realm): Long? {
            return RealmQueries.queryFirstById(realm, "id", RankedItem::class.java)?.id
        }
    }

    object LatestPlaylistsQuery : (Realm) -> RealmResults<ChartEntry> {
        override fun invoke(realm: Realm): RealmResults<ChartEntry> {
            return RealmQueries.queryAllById(realm, "id", ChartEntry::class.java)
        }
    }

    object LatestUpdateOffsetQuery : (Realm) -> Int? {
        override fun invoke(realm: Realm): Int? {
            return RealmQueries.queryFirstById(realm, "id", RankedItem::class.java)?.rank
        }
    }

}
