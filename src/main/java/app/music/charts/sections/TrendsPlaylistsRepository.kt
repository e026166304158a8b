/*
 * Keeps the trends playlist ranking in Realm. Reads return the list, or single fields from the
 * first ItemDetailState row. updateTrendsPlaylists writes a converted data set and, when the
 * playlists proto is present, the ranking page built from it and the optional hot proto, all in
 * one transaction.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.RankingPageConverter
import app.library.model2.ItemDetailState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.RealmResults

class TrendsPlaylistsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val trendsContentConverter: RankingPageConverter
) : BaseRealmRepository(realmUtil), TrendsPlaylistsSource {

    override fun get(): RealmResults<ItemDetailState> {
        return queryList { RealmQueries.findAll(it, "id", ItemDetailState::class.java) }
    }

    /**
     * Returns mediaId of the first ItemDetailState, or null when none is stored.
     */
    override fun getTrendsPlaylistId(): Long? {
        return queryValue { realm -> RealmQueries.findFirst(realm, "id", ItemDetailState::class.java)?.mediaId }
    }

    /**
     * The offset is the rank field of that same first row.
     */
    override fun getTrendsPlaylistOffset(): Long? {
        return queryValue { realm -> RealmQueries.findFirst(realm, "id", ItemDetailState::class.java)?.rank }
    }

    override fun updateTrendsPlaylists(
        hotProto: SiteRankingPlaylistHotV4Proto?,
        playlistsProto: SiteRankingPlaylistsV4Proto?,
        dataSetProto: DataSetProto?
    ) {
        runTransaction { realm ->
            val now = clock.millis()

            // The data set is inserted first and then passed to the ranking converter with the
            // same now.
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now)
            realm.insertDataSet(dataSet)

            // Only playlistsProto decides whether the page is written. A null hotProto is passed
            // to the converter as is, while a null playlistsProto writes only the data set and
            // leaves the stored page untouched.
            playlistsProto?.let {
                realm.insertOrUpdate(trendsContentConverter.convertRankingPage(
                    realm,
                    hotProto,
                    it,
                    dataSet,
                    now
                ))
            }
        }
    }
}
